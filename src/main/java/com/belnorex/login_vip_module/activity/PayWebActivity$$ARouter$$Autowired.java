/*
 * Fills PayWebActivity.url from the launching intent's ROUTER_PARAM_URL extra when ARouter inject
 * runs; with no extras or no such key, the field keeps its current value.
 */
package com.belnorex.login_vip_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PayWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayWebActivity substitute = (PayWebActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("ROUTER_PARAM_URL", substitute.url);
  }
}
