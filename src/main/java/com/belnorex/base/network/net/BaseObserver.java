/*
 * Base RxJava observer for requests tied to a view. When isShowLoading is set, onStart shows the
 * view's loading state and onComplete calls showNullItemError. onError always calls
 * showNullItemError and then sends the failure to the view, and for a lost login also to EventBus.
 */
package com.belnorex.base.network.net;

import androidx.annotation.NonNull;

import app.base.BaseView;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

import app.observe.CancellableObserver;

public abstract class BaseObserver<T> extends CancellableObserver<T> {
    private BaseView baseView;
    /**
     * Defaults to true, so the one-argument constructor shows loading.
     */
    private boolean isShowLoading=true;

    public BaseObserver(@NonNull BaseView baseView) {
        this.baseView = baseView;
    }

    public BaseObserver(BaseView baseView, boolean isShowLoading) {
        this.baseView = baseView;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
        if (isShowLoading){
            if(baseView!=null) baseView.showNullItemError();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Runs even when isShowLoading is false, unlike in onComplete.
        if(baseView!=null) baseView.showNullItemError();
        if (e instanceof BaseException) {
            BaseException baseException = (BaseException) e;
            if (baseException.isLogin()) { //登录失效
                if(baseView!=null) baseView.showResult(baseException.getMsg());
                // Posted after showResult, so any subscriber on the default EventBus can react to
                // the expired login.
                EventBus.getDefault().post(new MessageEvent(baseException.getMsg()));
            } else {
                if(baseView!=null) baseView.showMessage(baseException.getMsg());//一般错误提示
            }
        } else {
            if(baseView!=null) baseView.showMessage(e.getMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isShowLoading){
            if(baseView!=null) baseView.showLoading();//显示加载对话框
        }
    }

}
