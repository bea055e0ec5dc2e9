/*
 * Shows the agreement text with its links inside a non-cancelable dialog and reports the user's
 * choice through Callback; each button first dismisses the dialog, then calls its callback method.
 */
package agreement;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belnorex.base.utils.ContentParse;
import com.dorvavan.rec.databinding.DialogProtocolBinding;
import com.dorvavan.transstor.R;

/**
 * First-run agreement: agree goes on, disagree closes the app. It cannot be dismissed otherwise.
 */
public class AgreementDialog extends Dialog {

    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    public AgreementDialog(Context context, Callback callback) {
        super(context);
        DialogProtocolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_protocol, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        // The string's jump marks become tappable spans coloured appColor, without underline.
        binding.messageText.setText(ContentParse.getRichText(context, context.getString(R.string.agreement_message), false, R.color.appColor));
        // Without LinkMovementMethod the TextView would not route taps to those ClickableSpans.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.confirmText.setOnClickListener(v -> {
            // Dismissing before the callback means the window is already gone if the callback
            // finishes the host.
            dismiss();
            callback.onAgree();
        });
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            callback.onDisagree();
        });
    }
}
