/*
 * Adds one activity route, /_main/MainActivity, to the map passed to loadInto, pointing at
 * MainActivity with the lowercased path /_main/mainactivity and the group _main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/_main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/_main/mainactivity", "_main", null, -1, -2147483648));
  }
}
