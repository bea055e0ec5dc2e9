/*
 * Base binding for the phone login screen. It keeps the code and phone inputs, the get-code and
 * login views, the title bar and the terms views as final fields. It also holds the bindable
 * ClickHandler, which the subclass wires into click and text listeners through setViewModel.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView getCodeView;
    @NonNull
    public final TextView loginView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView termsView;
    @NonNull
    public final CheckBox termsCheckBox;
    /**
     * The subclass reads this in executeBindings. While it is null, no listeners are installed.
     */
    @Bindable
    public PhoneLoginActivity.ClickHandler mViewModel;

    /**
     * linearLayout and tip arrive with the other views but are not stored in any field.
     */
    public ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText codeEdit, TextView getCodeView, LinearLayout linearLayout, TextView loginView, CommonTitleBar titleBar, EditText phoneEdit, TextView termsView, CheckBox termsCheckBox, TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.getCodeView = getCodeView;
        this.loginView = loginView;
        this.titleBar = titleBar;
        this.phoneEdit = phoneEdit;
        this.termsView = termsView;
        this.termsCheckBox = termsCheckBox;
    }

    public abstract void setViewModel(@Nullable PhoneLoginActivity.ClickHandler viewModel);
}
