/*
 * Base binding for the VIP purchase screen. It holds the pay view, close icon, combo and pay-way
 * lists, title bar and terms views. It also holds the bindable PayClickHandler, which the subclass
 * attaches to the pay and close views through setViewModel.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.login_vip_module.activity.VipActivity;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView payView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView comboRecyclerView;
    @NonNull
    public final RecyclerView payWayRecyclerView;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView termsView;
    @NonNull
    public final CheckBox termsCheckBox;
    /**
     * Null until setViewModel runs, and while it is null no click listeners are attached.
     */
    @Bindable
    public VipActivity.PayClickHandler mViewModel;

    /**
     * The argument order must match the subclass call, which passes views from fixed bindings
     * slots. Swapping the two RecyclerView parameters, or the two TextView ones, would bind the
     * wrong view without any error.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView payView, LinearLayout linearLayout, ImageView closeView, RecyclerView comboRecyclerView, RecyclerView payWayRecyclerView, FrameLayout titleBar, TextView termsView, CheckBox termsCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payView = payView;
        this.linearLayout = linearLayout;
        this.closeView = closeView;
        this.comboRecyclerView = comboRecyclerView;
        this.payWayRecyclerView = payWayRecyclerView;
        this.titleBar = titleBar;
        this.termsView = termsView;
        this.termsCheckBox = termsCheckBox;
    }

    public abstract void setViewModel(@Nullable VipActivity.PayClickHandler viewModel);
}
