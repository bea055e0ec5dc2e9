/*
 * Registers this group's three activity paths, each prefixed with the group name app, so ARouter
 * can resolve them once the group is loaded through ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter route table of this group, in the form arouter-compiler generates for the @Route classes.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, priority and extra, are the same for every route here.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, com.dorvavan.rec.activity.MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    // The map declares a jumpType extra for autowiring; ContentParse sends it with withInt.
    atlas.put("/app/protocol_activity", RouteMeta.build(RouteType.ACTIVITY, com.dorvavan.rec.activity.ProtocolActivity.class, "/app/protocol_activity", "app", new java.util.HashMap<String, Integer>(){{put("jumpType", 3); }}, -1, -2147483648));
    atlas.put("/app/hadCollectInfo", RouteMeta.build(RouteType.ACTIVITY, com.dorvavan.rec.activity.HadCollectInfoActivity.class, "/app/hadCollectInfo", "app", null, -1, -2147483648));
  }
}
