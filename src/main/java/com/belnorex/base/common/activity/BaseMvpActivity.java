package com.belnorex.base.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.belnorex.base.utils.LogUtil;

import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity half of the MVP pair. The activity itself is handed to the presenter as its view V, and
 * the presenter's lifecycleSubject follows this activity's lifecycle.
 */
public abstract class BaseMvpActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<B> implements BaseView {

    public P presenter;

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showResult(String text) {
        showToast(text);
    }

    /**
     * BaseObserver calls this when a request completes or fails; "item is null" is only logged.
     */
    @Override
    public void showNullItemError() {
        hideLoading();
        LogUtil.log("item is null");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so it is ready when init() runs. A
        // null presenter is allowed.
        presenter = createPresenter();
        if (null != presenter) {
            BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
            getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> lifecycleSubject.onNext(event));
            presenter.view = (V) this;
            presenter.lifecycleSubject = lifecycleSubject;
        }
        super.onCreate(savedInstanceState);
    }

    public abstract P createPresenter();

}
