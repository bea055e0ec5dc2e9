package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * STAND-IN root of the advert module (an ad service, not rebuilt).
 */
public class ARouter$$Root$$module_advert implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("advert", ARouter$$Group$$advert.class);
  }
}
