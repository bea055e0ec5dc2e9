/*
 * Payment web page reached by route with a URL extra. init first injects the URL through ARouter.
 * It then configures a WebPayHelper with JavaScript on and zoom off, binds it to the layout's web
 * view and loads that URL. The activity registers with EventBus to receive payment result events.
 */
package com.belnorex.login_vip_module.activity;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPayWebBinding;

import event.PayResultEvent;

import webpay.WebPayHelper;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/login_vip/web_pay")
public class PayWebActivity extends BaseActivity<ActivityPayWebBinding> {

    @Autowired(name = "ROUTER_PARAM_URL")
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_web;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onPayResultCallback(PayResultEvent resultEvent) {

    }

    @Override
    public void init() {
        // Injection must come before initPayWeb, because loadUrl reads url, which is unset until
        // inject fills it.
        ARouter.getInstance().inject(this);
        initPayWeb();
    }

    public final void initPayWeb() {
        WebPayHelper webPayHelper = new WebPayHelper(this);
        webPayHelper.setJavaScriptEnabled(true);
        webPayHelper.setSupportZoom(false);
        webPayHelper.bindWebView(binding.webView);
        webPayHelper.loadUrl(url);
    }

    @Override
    public View getTitleBarView() {
        return binding.titleContainer;
    }
}
