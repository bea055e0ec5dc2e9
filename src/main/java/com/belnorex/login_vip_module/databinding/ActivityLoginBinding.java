/*
 * Abstract binding for the login layout: the implementing class passes its views to this
 * constructor, which keeps them in final fields, and implements setClickHandler to set the handler
 * the layout binds to.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mOneKeyLy;
    @NonNull
    public final TextView mOtherTv;
    @NonNull
    public final LinearLayout mWxLy;
    @NonNull
    public final LinearLayout mQqLy;
    @NonNull
    public final TextView mAgreementTv;
    @NonNull
    public final CheckBox mAgreeCb;
    @NonNull
    public final TextView mAgreeTipView;
    @Bindable
    public LoginActivity.LoginClickHandler mClickHandler;

    /**
     * The base constructor receives the component, root view and observed-field count; the named
     * views are assigned only here, so they never change.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, LinearLayout mOneKeyLy, TextView mOtherTv, LinearLayout mWxLy, LinearLayout mQqLy, TextView mAgreementTv, CheckBox mAgreeCb, TextView mAgreeTipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mOneKeyLy = mOneKeyLy;
        this.mOtherTv = mOtherTv;
        this.mWxLy = mWxLy;
        this.mQqLy = mQqLy;
        this.mAgreementTv = mAgreementTv;
        this.mAgreeCb = mAgreeCb;
        this.mAgreeTipView = mAgreeTipView;
    }

    public abstract void setClickHandler(@Nullable LoginActivity.LoginClickHandler clickHandler);
}
