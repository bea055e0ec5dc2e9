/*
 * Not cancelable, so back and outside taps leave it up until the caller dismisses it. setMessage
 * writes to the text view found once after setContentView, and it works before or after show.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.belnorex.base.R;

/**
 * A small modal dialog with a spinner and a message.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        messageView = findViewById(R.id.mMessageTv);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
