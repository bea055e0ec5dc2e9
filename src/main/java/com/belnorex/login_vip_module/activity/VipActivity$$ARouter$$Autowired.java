/*
 * Fills VipActivity.vipType from the intent extra router_param_vip_type when ARouter.inject is
 * called on it, as VipActivity.init does first.
 */
package com.belnorex.login_vip_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipActivity substitute = (VipActivity)target;
    // Without the extra, vipType keeps its current value, which is the int default 0 unless it was
    // set earlier.
    substitute.vipType = substitute.getIntent().getIntExtra("router_param_vip_type", substitute.vipType);
  }
}
