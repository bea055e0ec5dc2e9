/*
 * Holds typed references to the content text and close text of the translate-result dialog layout,
 * assigned once in the constructor and never changed.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTranslateResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView closeText;

    /**
     * contentText precedes closeText, so an implementation must pass its slots in that order.
     */
    public DialogTranslateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.closeText = closeText;
    }
}
