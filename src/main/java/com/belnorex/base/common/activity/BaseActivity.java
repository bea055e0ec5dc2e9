package com.belnorex.base.common.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.R;
import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.utils.ToastCommon;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import app.base.ActivityStack;

import dialog.LoadingDialog;

/**
 * Base screen: locked to portrait, its layout bound through DataBindingUtil, an optional immersive
 * status bar over the view getTitleBarView gives, and an optional event bus.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    public B binding;
    public ImmersionBar immersionBar;
    public LoadingDialog loadingDialog;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so the stack holds every live activity.
        ActivityStack.addActivity(this);
        // Failing to lock the orientation is ignored so that the screen still opens.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        loadingDialog = new LoadingDialog(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (isDefaultStatusBarEnabled()) {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont(), 0.2f);
            if (getTitleBarView() != null) {
                immersionBar.titleBar(getTitleBarView());
            }
            immersionBar.init();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    public void onDestroy() {
        // Mirrors the add and the register done in onCreate.
        ActivityStack.removeActivity(this);
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void init() {
    }

    /**
     * The top view that the status bar height is added to; null for none.
     */
    public View getTitleBarView() {
        return null;
    }

    public boolean isDefaultStatusBarEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isHomePage() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    public void showToast(String msg) {
        ToastCommon.showMyToast(BaseApplication.getContext(), msg);
    }

    /**
     * Skipped once the activity is finishing or while the dialog is already showing.
     */
    public void showLoading() {
        if (!isFinishing() && !isDestroyed() && !loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.setMessage(getString(R.string.loading));
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
