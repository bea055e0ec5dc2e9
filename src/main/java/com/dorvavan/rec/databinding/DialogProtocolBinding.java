/*
 * Holds typed references to four text views of a dialog layout, named for its title, message,
 * confirm and cancel text. All are final, non-null and set once from the views a concrete binding
 * passes to the constructor.
 */
package com.dorvavan.rec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProtocolBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;

    public DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView messageText
        , TextView confirmText
        , TextView cancelText
        , TextView tvPositive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
}
