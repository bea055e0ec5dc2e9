/*
 * Inflates dialog_translate_result through its binding under a full-screen theme with no title
 * bar. It puts the given text straight into contentText and dismisses when closeText is tapped; no
 * binding variables are involved, so the text is set directly on the view.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.DialogTranslateResultBinding;

/**
 * Shows a text large, over the whole screen.
 */
public class FullScreenTextDialog extends Dialog {
    public FullScreenTextDialog(Context context, String text) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        DialogTranslateResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_translate_result, null, false);
        setContentView(binding.getRoot());
        binding.contentText.setText(text);
        binding.closeText.setOnClickListener(v -> dismiss());
    }
}
