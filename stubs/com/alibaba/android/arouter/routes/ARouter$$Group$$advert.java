package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * STAND-IN routes of the advert module (an ad service, not rebuilt), in the form ARouter generates.
 */
public class ARouter$$Group$$advert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/advert/launcher", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.module_advert.AdLauncherActivity.class, "/advert/launcher", "advert", null, -1, -2147483648));
    atlas.put("/advert/tab", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.module_advert.AdTabActivity.class, "/advert/tab", "advert", null, -1, -2147483648));
  }
}
