/*
 * Declares the binding for the common dialog layout. The content text and the cancel and confirm
 * buttons are fixed at construction, and data holds the DialogModel.Data that setData installs and
 * that the implementing class wires to the buttons.
 */
package com.torteren.lease_base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialog.DialogModel;

public abstract class DialogCommonBinding extends ViewDataBinding {
    public DialogCommonBinding(Object _bindingComponent, View _root,  int _localFieldCount, TextView content, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @Bindable
    public DialogModel.Data data;

    public abstract void setData(@Nullable DialogModel.Data data);
}
