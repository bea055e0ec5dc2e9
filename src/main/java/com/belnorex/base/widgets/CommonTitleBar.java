/*
 * A reusable title bar that inflates a fixed layout, caches its child views in public fields, and
 * configures the title, back button and end slot from XML attributes. All three constructors
 * funnel into initView, so the fields are set before any setter can run. The back button finishes
 * the hosting activity by default until setBackClickListener swaps in the caller's listener. The
 * end slot holds a text view and an icon view, and the public show, hide and setter methods change
 * them after inflation.
 */
package com.belnorex.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnorex.base.R;

public class CommonTitleBar extends FrameLayout {
    public TextView titleView;
    public TextView endTextView;
    public ImageView endIconView;
    public FrameLayout backContainer;
    public ConstraintLayout contentLayout;
    public ImageView backImageView;
    /**
     * Set once a custom back listener is installed; onBackClick then returns without finishing the
     * activity.
     */
    public boolean customBackListener = false;

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Finishes only when the view's context is an Activity; any other context leaves the click
     * with no effect.
     */
    private void onBackClick(Context context, View view) {
        if (customBackListener) {
            return;
        }
        if(context instanceof Activity)
        {
            Activity activity = ((Activity)context);
            activity.finish();
        }
    }

    /**
     * INVISIBLE keeps the back area's space in the layout, whereas hideEnd uses GONE and frees it.
     */
    public void hideBack() {
        backContainer.setVisibility(INVISIBLE);
    }

    public void hideEnd() {
        endTextView.setVisibility(GONE);
    }

    /**
     * Being final, this method cannot be overridden by subclasses, and the constructor calls it
     * before subclass fields are initialized.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_common_title_bar, this);
        contentLayout = findViewById(R.id.mContentLy);
        backContainer = findViewById(R.id.mBackIv);
        titleView = findViewById(R.id.mTitleTv);
        endTextView = findViewById(R.id.mEndTv);
        endIconView = findViewById(R.id.mEndIv);
        backImageView = findViewById(R.id.backImg);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String titleText = typedArray.getString(R.styleable.CommonTitleBar_titleText);
        String endText = typedArray.getString(R.styleable.CommonTitleBar_endText);
        // Despite the local name, a true hideBack attribute hides the back button; the default
        // false shows it.
        boolean backVisible = typedArray.getBoolean(R.styleable.CommonTitleBar_hideBack,false);
        boolean endVisible = typedArray.getBoolean(R.styleable.CommonTitleBar_showEnd,false);

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        if (!TextUtils.isEmpty(endText)) {
            endIconView.setVisibility(GONE);
            endTextView.setVisibility(VISIBLE);
            endTextView.setText(endText);
        }
        // Read after the end text, so when both attributes are set the icon wins and the text view
        // is hidden.
        int endIconRes = typedArray.getResourceId(R.styleable.CommonTitleBar_endIconRes, 0);

        if (endIconRes != 0) {
            endTextView.setVisibility(GONE);
            endIconView.setVisibility(VISIBLE);
            endIconView.setImageResource(endIconRes);
        }

        if(backVisible){
            hideBack();
        }else{
            showBack();
        }

        // Runs last among the visibility changes. With showEnd left at its default false, hideEnd
        // hides the text view even if an endText was given, while the icon view's visibility is
        // untouched.
        if(endVisible){
            showEnd();
        }else{
            hideEnd();
        }

        // Recycled only after every attribute has been read; the array must not be read after this
        // point.
        typedArray.recycle();

        backContainer.setOnClickListener(v -> onBackClick(context,v));

    }

    public void showBack(){
        backContainer.setVisibility(VISIBLE);
    }

    public void showEnd(){
        endTextView.setVisibility(VISIBLE);
    }

    /**
     * Replaces the default finish-on-click listener, since a view keeps only one click listener.
     */
    public void setBackClickListener(@NonNull OnClickListener backClickListener) {
        backContainer.setOnClickListener(backClickListener);
        customBackListener = true;
    }


    public void setBackImgResource(@DrawableRes int resid) {
        backImageView.setImageResource(resid);
    }


    public void setContentLyBackGroundColor(@ColorInt int color){
        contentLayout.setBackgroundColor(color);
    }

    public void setEndIvBackgroundResource(@DrawableRes int resid) {
        endIconView.setBackgroundResource(resid);
    }

    public void setEndIvClickListener(@NonNull OnClickListener endIvClickListener) {
        endIconView.setOnClickListener(endIvClickListener);
    }

    /**
     * Null or empty text is ignored, so this cannot clear or hide the end text; hideEnd does that.
     */
    public void setEndText(String endText){
        if(!TextUtils.isEmpty(endText)){
            endTextView.setVisibility(VISIBLE);
            endTextView.setText(endText);
        }

    }


    public void setEndTvClickListener(@NonNull OnClickListener endTvClickListener) {
        endTextView.setOnClickListener(endTvClickListener);
    }

    /**
     * Null or empty titles are ignored, leaving the previous title in place.
     */
    public void setTitle(String titleText){
        if(!TextUtils.isEmpty(titleText)){
            titleView.setText(titleText);
        }
    }

    public void setTitleTextColor(@ColorInt int color){
        titleView.setTextColor(color);
    }

}
