/*
 * Adds one activity route keyed /follow/FollowListActivity that targets FollowListA. The RouteMeta
 * stores the lowercased path /follow/followlistactivity and the group follow, while the map key
 * keeps its capitals.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.message.follow.FollowListA;

import java.util.Map;

public class ARouter$$Group$$follow implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/follow/FollowListActivity", RouteMeta.build(RouteType.ACTIVITY, FollowListA.class, "/follow/followlistactivity", "follow", null, -1, -2147483648));
  }
}
