/*
 * Adds one activity route: the key /details/OderDetailsActivity maps to OrderDetailsA, with the
 * stored path /details/oderdetailsactivity. A Map lookup finds it only with this exact spelling
 * and case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.order.details.OrderDetailsA;

import java.util.Map;

public class ARouter$$Group$$details implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/details/OderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsA.class, "/details/oderdetailsactivity", "details", null, -1, -2147483648));
  }
}
