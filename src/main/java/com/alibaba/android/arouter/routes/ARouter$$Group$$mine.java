/*
 * Holds the single route of the mine group, the settings page; though the activity lives in the
 * app module's package, ARouter$$Root$$app registers this group alongside its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter route table of this group, in the form arouter-compiler generates for the @Route classes.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/setting_activity", RouteMeta.build(RouteType.ACTIVITY, com.dorvavan.rec.activity.SettingActivity.class, "/mine/setting_activity", "mine", null, -1, -2147483648));
  }
}
