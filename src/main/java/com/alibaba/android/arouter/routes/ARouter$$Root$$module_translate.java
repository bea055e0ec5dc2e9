/*
 * Links the translate prefix to ARouter$$Group$$translate, whose routes ARouter loads into its
 * table on the first navigation to a /translate path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter root of the module_translate module, in the form arouter-compiler generates.
 */
public class ARouter$$Root$$module_translate implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("translate", ARouter$$Group$$translate.class);
  }
}
