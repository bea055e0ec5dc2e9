/*
 * Holds typed references to the language label and the done text of the record dialog layout, both
 * set once through the constructor.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView languageText;
    @NonNull
    public final TextView doneText;

    /**
     * languageText comes before doneText, matching slots 1 and 2 in the implementation.
     */
    public DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView languageText, TextView doneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageText = languageText;
        this.doneText = doneText;
    }
}
