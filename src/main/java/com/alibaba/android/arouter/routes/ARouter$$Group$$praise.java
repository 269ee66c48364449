/*
 * Adds one activity route keyed /praise/PraiseListActivity that points at PraiseListA, storing the
 * lowercased path /praise/praiselistactivity and the group praise in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.message.praise.PraiseListA;

import java.util.Map;

public class ARouter$$Group$$praise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/praise/PraiseListActivity", RouteMeta.build(RouteType.ACTIVITY, PraiseListA.class, "/praise/praiselistactivity", "praise", null, -1, -2147483648));
  }
}
