/*
 * The two constructors build unrelated dialogs from different layouts. btnClickListener and
 * onButton serve only the first; the second wires its own done action and never uses the listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belnorex.module_translate.databinding.DialogRecordBinding;
import com.dorvavan.transstor.R;

import app.voice.AudioRecorder;

/**
 * Either a confirm dialog (title, content, confirm and cancel), or the record dialog: it records
 * with AudioRecorder while it shows, and "done" stops the recording and hands over.
 */
public class ConfirmDialog extends Dialog {

    public interface OnBtnClickListener {
        void onClick(boolean isCancel);
    }

    private OnBtnClickListener btnClickListener;

    public ConfirmDialog(Context context, String title, String content, String confirm, String cancel) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.mTitleTv)).setText(title);
        ((TextView) findViewById(R.id.mContentTv)).setText(content);
        TextView confirmView = findViewById(R.id.mConfirmTv);
        TextView cancelView = findViewById(R.id.mCancelTv);
        confirmView.setText(confirm);
        cancelView.setText(cancel);
        // Confirm reports isCancel false and cancel reports true; both go through onButton, which
        // dismisses first.
        confirmView.setOnClickListener(v -> onButton(false));
        cancelView.setOnClickListener(v -> onButton(true));
    }

    public ConfirmDialog(Context context, String language, Runnable onDone) {
        super(context);
        DialogRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_record, null, false);
        setContentView(binding.getRoot());
        // Back and outside taps can't close it, so the done button is the only path in this class
        // that closes the dialog.
        setCancelable(false);
        binding.languageText.setText(String.format("请说%s", language));
        // Recording is prepared each time the dialog shows, not at construction.
        setOnShowListener(dialog -> AudioRecorder.getInstance().prepare());
        binding.doneText.setOnClickListener(v -> {
            // Stopping comes before dismiss and onDone, so onDone runs with the recording already
            // finished.
            AudioRecorder.getInstance().stopRecording();
            dismiss();
            onDone.run();
        });
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        btnClickListener = listener;
    }

    private void onButton(boolean isCancel) {
        dismiss();
        // Without a listener, the buttons only close the dialog.
        if (btnClickListener != null) btnClickListener.onClick(isCancel);
    }
}
