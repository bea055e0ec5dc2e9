package com.belnorex.module_advert;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * STAND-IN for the advert module's article tab (an ad service, not rebuilt): a plain page.
 */
@Route(path = "/advert/tab")
public class AdTabActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("优选文章（广告服务不在此版本中）");
        setContentView(text);
    }
}
