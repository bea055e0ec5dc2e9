/*
 * Declares the views of the record-translate layout, among them the source text, the result text
 * and their action views, as final typed fields. It also declares one bindable RecordClickListener
 * that the implementation attaches to seven views. The views are fixed at construction, and the
 * listener changes only through setClickListener.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

public abstract class ActivityRecordTranslateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView targetLanguageTv;
    @NonNull
    public final ImageView changeView;
    @NonNull
    public final TextView sourceLanguageTv;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView sourceTextTv;
    @NonNull
    public final TextView resultTv;
    @NonNull
    public final TextView copyView;
    @NonNull
    public final TextView fullScreenView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView delView;
    @NonNull
    public final TextView recordLeftTv;
    @NonNull
    public final TextView recordRightTv;
    /**
     * Assigning this field directly bypasses the dirty bit, so the views keep whatever listener
     * they had.
     */
    @Bindable
    public RecordTranslateActivity.RecordClickListener mClickListener;

    /**
     * Thirteen views arrive in a fixed order. Since most are TextView, a mismatch with the
     * implementation's slot casts would compile yet bind fields to the wrong views.
     */
    public ActivityRecordTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView targetLanguageTv, ImageView changeView, TextView sourceLanguageTv, LinearLayout resultLayout, TextView sourceTextTv, TextView resultTv, TextView copyView, TextView fullScreenView, TextView shareView, TextView delView, TextView recordLeftTv, TextView recordRightTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.targetLanguageTv = targetLanguageTv;
        this.changeView = changeView;
        this.sourceLanguageTv = sourceLanguageTv;
        this.resultLayout = resultLayout;
        this.sourceTextTv = sourceTextTv;
        this.resultTv = resultTv;
        this.copyView = copyView;
        this.fullScreenView = fullScreenView;
        this.shareView = shareView;
        this.delView = delView;
        this.recordLeftTv = recordLeftTv;
        this.recordRightTv = recordRightTv;
    }

    /**
     * The listener reaches the views only after the rebind that this call requests, and null
     * removes it.
     */
    public abstract void setClickListener(@Nullable RecordTranslateActivity.RecordClickListener clickListener);
}
