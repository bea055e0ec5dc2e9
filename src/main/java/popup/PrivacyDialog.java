/*
 * Adapts AgreementDialog's Callback to one Runnable, so callers pass only the action to take once
 * the terms are accepted.
 */
package popup;

import android.content.Context;

import agreement.AgreementDialog;

/**
 * Asks to accept the terms before going on; accepting runs onAgree, declining only closes it.
 */
public class PrivacyDialog extends AgreementDialog {
    public PrivacyDialog(Context context, Runnable onAgree) {
        super(context, new Callback() {
            @Override
            public void onAgree() {
                onAgree.run();
            }

            @Override
            public void onDisagree() {
            }
        });
    }
}
