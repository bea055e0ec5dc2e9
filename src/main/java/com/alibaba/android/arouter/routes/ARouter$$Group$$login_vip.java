/*
 * Maps the login, phone login, VIP and web pay pages of the login_vip group to their activities;
 * ARouter$$Root$$login_vip_module hands ARouter this class when a /login_vip path is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter route table of this group, in the form arouter-compiler generates for the @Route classes.
 */
public class ARouter$$Group$$login_vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login_vip/login", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.login_vip_module.activity.LoginActivity.class, "/login_vip/login", "login_vip", null, -1, -2147483648));
    atlas.put("/login_vip/phone_login", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.login_vip_module.activity.PhoneLoginActivity.class, "/login_vip/phone_login", "login_vip", null, -1, -2147483648));
    // The VIP page declares one autowired extra, router_param_vip_type, with its type code in the
    // map.
    atlas.put("/login_vip/vip", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.login_vip_module.activity.VipActivity.class, "/login_vip/vip", "login_vip", new java.util.HashMap<String, Integer>(){{put("router_param_vip_type", 3); }}, -1, -2147483648));
    // The web pay page takes its address through the ROUTER_PARAM_URL extra, also declared here
    // for autowiring.
    atlas.put("/login_vip/web_pay", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.login_vip_module.activity.PayWebActivity.class, "/login_vip/web_pay", "login_vip", new java.util.HashMap<String, Integer>(){{put("ROUTER_PARAM_URL", 8); }}, -1, -2147483648));
  }
}
