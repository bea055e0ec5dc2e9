package com.belnorex.module_advert;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import enums.ADPlaceEnum;

/**
 * STAND-IN for the advert module's launch page (an ad service, not rebuilt): it shows no advert
 * and goes straight on to login or home, as its router_param_ad_launcher_intent extra says.
 */
@Route(path = "/advert/launcher")
public class AdLauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int place = getIntent().getIntExtra("router_param_ad_launcher_intent", ADPlaceEnum.login.getType());
        ARouter.getInstance().build(place == ADPlaceEnum.home.getType() ? "/app/main" : "/login_vip/login").navigation(this);
        finish();
    }
}
