package com.torteren.lease_base.common.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torteren.lease_base.R;
import com.torteren.lease_base.common.BaseApplication;
import com.torteren.lease_base.widgets.CommonTitleBar;

import core.ActivityStack;

import dialog.LoadingDialog;

import util.ToastUtil;

import statusbar.StatusBarHelper;

import bus.EventBusHelper;

/**
 * Base screen: locked to portrait, with an optional immersive status bar, optional event bus, and
 * a CommonTitleBar wrapped around the content layout.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public StatusBarHelper immersionBar;
    public LoadingDialog loadingDialog;
    public CommonTitleBar titleBar;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed here and removed in onDestroy, so the stack holds every live activity.
        ActivityStack.push(this);
        // Failing to lock the orientation is ignored so that the screen still opens.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        loadingDialog = new LoadingDialog(this);
        if (isImmersionEnabled()) {
            immersionBar = StatusBarHelper.with(this)
                    .statusBarAlpha(isImmersionDisabled(), 1f);
            if (isStatusBarDarkFont()) {
                immersionBar.transparentStatusBar(true);
            } else {
                immersionBar.statusBarColor(true, getTitleBarColor());
            }
            immersionBar.apply();
        }
        if (isEventBusEnabled()) {
            EventBusHelper.getInstance().register(this);
        }

        // isContentViewDeferred() is true by default. In that case the layout is not set here, and
        // setupContentLayout inflates it after init().
        if (getLayoutResId() != 0 && !isContentViewDeferred()) {
            setContentView(getLayoutResId());
        }

        // init() runs before the title bar wrapping. Views looked up here exist only if the
        // content view was not deferred.
        init();
        setupContentLayout();
    }

    /**
     * 添加 CommonTitleBar
     */
    public final void setupContentLayout() {
        if (isTitleBarEnabled()) {
            ViewGroup contentParent = findViewById(android.R.id.content);
            View existingLayout = null;
            if (contentParent.getChildCount() > 0) {
                existingLayout = contentParent.getChildAt(0);
            }
            // The existing content view is detached first because a view can have only one parent.
            // Re-adding it while still attached would throw.
            contentParent.removeAllViews();

            LinearLayout containerLayout = new LinearLayout(this);
            containerLayout.setOrientation(LinearLayout.VERTICAL);
            contentParent.addView(containerLayout);

            titleBar = new CommonTitleBar(this);
            titleBar.setTitle(getTitleText());
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            containerLayout.addView(titleBar, titleParams);

            View contentLayout = existingLayout != null
                    ? existingLayout
                    : View.inflate(this, getLayoutResId(), null);
            // 设置内容区背景色
            contentLayout.setBackgroundColor(getResources().getColor(getBackgroundColor()));

            containerLayout.addView(contentLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            ));
        }
        // Called whether or not the title bar was added, always after the content is in place.
        onContentReady();
    }

    @Override
    public void onDestroy() {
        // Mirrors the push and the register done in onCreate.
        ActivityStack.remove(this);
        if (isEventBusEnabled()) {
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    public abstract int getLayoutResId();

    public void init() {
    }

    public void showToast(String msg) {
        ToastUtil.show(BaseApplication.getInstance(), msg);
    }

    public boolean isImmersionEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Skipped once the activity is destroyed or while the dialog is already showing. The message
     * is set after show().
     */
    public void showLoading() {
        if (!isDestroyed()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
                loadingDialog.setMessage(getString(R.string.loading));
            }
        }
    }

    public void dismissLoading() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Default true: the layout is inflated in setupContentLayout instead of onCreate.
     */
    public boolean isContentViewDeferred() {
        return true;
    }

    public void onContentReady() {
        // 供子类重写，在内容布局初始化完成后调用
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    /**
     * A color resource id, used for the status bar when the dark font option is off.
     */
    public int getTitleBarColor() {
        return R.color.common_titleBar_color;
    }

    public int getBackgroundColor() {
        return R.color.activity_background;
    }

    public boolean isImmersionDisabled() {
        return false;
    }

    public String getTitleText() {
        return "";
    }
}
