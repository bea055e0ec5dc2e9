/*
 * Fragment half of the MVP pair. initView, run from onCreateView, builds the loading dialog and
 * attaches this fragment as the presenter's view, with a lifecycle provider tied to the fragment.
 * onResume calls loadData once while the fragment is visible, and showError either logs an error
 * or shows it as a toast.
 */
package com.torteren.lease_base.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import app.base.BasePresenter;
import app.base.BaseView;

import dialog.LoadingDialog;

import util.LogUtil;

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>, K extends ViewDataBinding> extends BaseFragment<K> implements BaseView {

    public LoadingDialog loadingDialog;

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading2() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String error) {
        // The text "item is null" is only logged; every other error reaches the user as a toast.
        if (error.equals("item is null")) {
            LogUtil.log(error);
        } else {
            showToast(error);
        }
    }

    public boolean isLoaded = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoaded makes the first visible resume load data and later resumes skip it. A fragment
        // that was hidden at its first resume loads on a later resume once it is no longer hidden.
        if (!isLoaded && !isHidden()) {
            loadData();
            isLoaded = true;
        }
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(activity);
        // 初始化P
        P presenter = createPresenter();
        LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        if (null != presenter) presenter.attachV((V) this, lifecycleProvider);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public abstract void loadData();

    public abstract P createPresenter();

}
