/*
 * Receives the WeChat SDK's callbacks. Each incoming intent goes to handleIntent, which calls back
 * onReq or onResp on this activity, and every callback finishes it.
 */
package com.dorvavan.transstor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belnorex.base.utils.WXManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import wechat.WxAuthResult;

/**
 * WeChat's callback: hands a login answer to LoginActivity as a WxAuthResult.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXManager.getINSTANCE().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it and not the one from
        // onCreate.
        setIntent(intent);
        WXManager.getINSTANCE().getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Only auth replies are posted. Any error code other than ERR_OK posts a WxAuthResult
            // with a null code, so subscribers must treat null as a failed login.
            EventBus.getDefault().post(new WxAuthResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null));
        }
        finish();
    }
}
