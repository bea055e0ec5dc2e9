/*
 * Shows an agreement page in a web view; the router injects jumpType, which selects both the URL
 * from ContentParse and the screen title.
 */
package com.dorvavan.rec.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavan.rec.databinding.ActivityProtocolBinding;
import com.dorvavan.transstor.R;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ContentParse;

@Route(path = "/app/protocol_activity")
public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {

  @Override
  public int getLayoutId() {
    return R.layout.activity_protocol;
  }

  @Autowired(name = "jumpType")
  public int jumpType;

  @Override
  public void init() {
    // Injection has to run before jumpType is read, otherwise it is still 0.
    ARouter.getInstance().inject(this);
    binding.titleBar.setTitle(getProtocolTitle());
    binding.webView.loadUrl(ContentParse.getProTocolUrl(jumpType));
  }

  public final String getProtocolTitle() {
    ContentParse.JumpEnum jumpEnum = ContentParse.JumpEnum.getType(jumpType);
    // An unknown jumpType gets the generic title 协议, while the URL is still taken from
    // getProTocolUrl.
    return jumpEnum != null ? jumpEnum.getDesc() : "协议";
  }

  @Override
  public View getTitleBarView() {
    return binding.titleBar;
  }
}
