/*
 * Declares the views of the doc-translate layout as final typed fields, plus one bindable click
 * handler that the implementation attaches to its clickable views. The views are fixed once
 * through the constructor. The handler can be replaced later through setHandler.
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
import androidx.recyclerview.widget.RecyclerView;
import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.module_translate.activity.DocTranslateActivity;

public abstract class ActivityDocTranslateBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView targetLanguageText;
    @NonNull
    public final ImageView changeView;
    @NonNull
    public final TextView sourceLanguageText;
    @NonNull
    public final LinearLayout docLayout;
    @NonNull
    public final ImageView fileIconView;
    @NonNull
    public final TextView filePathText;
    @NonNull
    public final TextView translateButton;
    @NonNull
    public final TextView moreRecordView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Writing this field directly skips the dirty flag and rebind that setHandler performs, so the
     * views would keep the previous listener.
     */
    @Bindable
    public DocTranslateActivity.TranslateClickHandler mHandler;

    /**
     * Argument order must match the order in which the implementation casts its slots. Swapping
     * two TextView arguments would still compile but point the fields at the wrong views.
     */
    public ActivityDocTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, TextView targetLanguageText, ImageView changeView, TextView sourceLanguageText, LinearLayout docLayout, ImageView fileIconView, TextView filePathText, TextView translateButton, TextView moreRecordView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.targetLanguageText = targetLanguageText;
        this.changeView = changeView;
        this.sourceLanguageText = sourceLanguageText;
        this.docLayout = docLayout;
        this.fileIconView = fileIconView;
        this.filePathText = filePathText;
        this.translateButton = translateButton;
        this.moreRecordView = moreRecordView;
        this.recyclerView = recyclerView;
    }

    /**
     * A null handler removes the click listeners on the next binding pass.
     */
    public abstract void setHandler(@Nullable DocTranslateActivity.TranslateClickHandler handler);
}
