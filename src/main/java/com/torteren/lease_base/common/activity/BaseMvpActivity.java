package com.torteren.lease_base.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import core.BasePresenter;
import core.BaseView;

import util.LogUtil;

/**
 * Activity half of the MVP pair. The activity itself is handed to the presenter as its view V.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity implements BaseView {

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading2() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(String error) {
        // error must not be null. "item is null" is only logged, never shown as a toast.
        if (error.equals("item is null")) {
            LogUtil.log(error);
        } else {
            showToast(error);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so it is ready when init() and
        // onContentReady() run. A null presenter is allowed.
        P presenter = createPresenter();
        LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        if (null != presenter) presenter.attachV((V) this, lifecycleProvider);
        super.onCreate(savedInstanceState);
    }

    public abstract P createPresenter();

}
