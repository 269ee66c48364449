/*
 * Adds one activity route keyed /main/OrderActivity that targets OrderActivity in the group main.
 * This group name is separate from _main, which has a leading underscore.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.order.OrderActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/main/orderactivity", "main", null, -1, -2147483648));
  }
}
