/*
 * Registers a screen under the router path /app/hadCollectInfo that supplies only its layout
 * resource and the binding's title bar view to the generic base activity.
 */
package com.dorvavan.rec.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvavan.rec.databinding.ActivityHadCollectInfoBinding;
import com.dorvavan.transstor.R;
import com.belnorex.base.common.activity.BaseActivity;

@Route(path = "/app/hadCollectInfo")
public class HadCollectInfoActivity extends BaseActivity<ActivityHadCollectInfoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_had_collect_info;
    }

    @Override
    public View getTitleBarView() {
        return binding.titleBar;
    }
}
