/*
 * Links the login_vip prefix to its group class, so the group name in paths need not match this
 * module's name, login_vip_module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter root of the login_vip_module module, in the form arouter-compiler generates.
 */
public class ARouter$$Root$$login_vip_module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("login_vip", ARouter$$Group$$login_vip.class);
  }
}
