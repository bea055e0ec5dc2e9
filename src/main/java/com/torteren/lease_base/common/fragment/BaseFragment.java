/*
 * Base fragment that inflates its layout through data binding in onCreateView, stores the host
 * activity, and calls initView before returning the root view, so subclasses can use binding and
 * activity there. When isEventBusEnabled returns true, it registers with the default EventBus and
 * unregisters in onDestroy.
 */
package com.torteren.lease_base.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.torteren.lease_base.common.BaseApplication;

import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<K extends ViewDataBinding> extends Fragment {
    public boolean registered;
    public K binding;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run more than once for one fragment instance, and registered keeps it
        // from registering a second time.
        if (isEventBusEnabled() && !registered) {
            registered = true;
            EventBus.getDefault().register(this);
        }
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            registered = false;
            EventBus.getDefault().unregister(this);
        }
    }

    public Activity activity;

    public abstract int getLayoutResId();

    public boolean isEventBusEnabled() {
        return false;
    }

    public void initView() {
    }

    public void showToast(String msg) {
        ToastUtil.show(BaseApplication.getInstance(), msg);
    }
}
