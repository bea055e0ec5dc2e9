/*
 * Declares the views of the input-translate layout, including the input field and result text, as
 * final typed fields. It also declares one bindable click listener that the implementation
 * attaches to seven of them. The views are fixed at construction, and the listener changes only
 * through setClickListener.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.belnorex.module_translate.activity.InputTranslateActivity;

public abstract class ActivityInputTranslateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView targetLanguageTv;
    @NonNull
    public final ImageView changeView;
    @NonNull
    public final TextView sourceLanguageTv;
    @NonNull
    public final EditText inputEt;
    @NonNull
    public final TextView clearView;
    @NonNull
    public final TextView translateView;
    @NonNull
    public final TextView resultTv;
    @NonNull
    public final TextView copyView;
    @NonNull
    public final TextView fullScreenView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView playView;
    /**
     * Holds the current listener; assigning it directly leaves the dirty bit unset, so no rebind
     * picks it up.
     */
    @Bindable
    public InputTranslateActivity.InputClickListener mClickListener;

    /**
     * Twelve views arrive in a fixed order. The implementation's casts must follow it exactly,
     * since several neighbours share the TextView type.
     */
    public ActivityInputTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView targetLanguageTv, ImageView changeView, TextView sourceLanguageTv, EditText inputEt, TextView clearView, TextView translateView, TextView resultTv, TextView copyView, TextView fullScreenView, TextView shareView, TextView playView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.targetLanguageTv = targetLanguageTv;
        this.changeView = changeView;
        this.sourceLanguageTv = sourceLanguageTv;
        this.inputEt = inputEt;
        this.clearView = clearView;
        this.translateView = translateView;
        this.resultTv = resultTv;
        this.copyView = copyView;
        this.fullScreenView = fullScreenView;
        this.shareView = shareView;
        this.playView = playView;
    }

    /**
     * Passing null detaches the listener from all seven bound views on the next pass.
     */
    public abstract void setClickListener(@Nullable InputTranslateActivity.InputClickListener clickListener);
}
