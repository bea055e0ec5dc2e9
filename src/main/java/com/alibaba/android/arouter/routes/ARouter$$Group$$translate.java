/*
 * Maps the four pages of the translate group, input, recording, document and document record
 * translation, to their activities, none of them taking declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter route table of this group, in the form arouter-compiler generates for the @Route classes.
 */
public class ARouter$$Group$$translate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path starts with /translate, and ARouter$$Root$$module_translate links that first
    // segment to this class, so these entries load only when a translate path is first navigated.
    atlas.put("/translate/input", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.module_translate.activity.InputTranslateActivity.class, "/translate/input", "translate", null, -1, -2147483648));
    atlas.put("/translate/record", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.module_translate.activity.RecordTranslateActivity.class, "/translate/record", "translate", null, -1, -2147483648));
    atlas.put("/translate/doc", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.module_translate.activity.DocTranslateActivity.class, "/translate/doc", "translate", null, -1, -2147483648));
    atlas.put("/translate/docRecord", RouteMeta.build(RouteType.ACTIVITY, com.belnorex.module_translate.activity.DocRecordActivity.class, "/translate/docRecord", "translate", null, -1, -2147483648));
  }
}
