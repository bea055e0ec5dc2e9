/*
 * Abstract binding for the activtiy_setting layout. It holds final references to the layout's
 * image, its eight item texts and its top layout, plus the bindable click handler. A generated
 * subclass supplies the views and implements setHandler.
 */
package com.dorvavan.rec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorvavan.rec.activity.SettingActivity;

public abstract class ActivtiySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView eighthItemText;
    @NonNull
    public final TextView seventhItemText;
    @NonNull
    public final TextView sixthItemText;
    @NonNull
    public final TextView fifthItemText;
    @NonNull
    public final TextView thirdItemText;
    @NonNull
    public final TextView secondItemText;
    @NonNull
    public final TextView fourthItemText;
    @NonNull
    public final TextView firstItemText;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * This is the only non-final field; the abstract setHandler takes a value of this type, and
     * its body is left to the subclass.
     */
    @Bindable
    public SettingActivity.ClickHandler mHandler;

    /**
     * Arguments are positional and are not in item order (third comes before second and fourth),
     * so a subclass must pass its views in exactly this order or the fields get the wrong views;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivtiySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView eighthItemText, TextView seventhItemText, TextView sixthItemText, TextView fifthItemText, TextView thirdItemText, TextView secondItemText, TextView fourthItemText, TextView firstItemText, RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.eighthItemText = eighthItemText;
        this.seventhItemText = seventhItemText;
        this.sixthItemText = sixthItemText;
        this.fifthItemText = fifthItemText;
        this.thirdItemText = thirdItemText;
        this.secondItemText = secondItemText;
        this.fourthItemText = fourthItemText;
        this.firstItemText = firstItemText;
        this.topLayout = topLayout;
    }

    public abstract void setHandler(@Nullable SettingActivity.ClickHandler handler);
}
