/*
 * Adds one activity route keyed /recommend/RecommendListActivity that points at RecommendListA.
 * The RouteMeta holds the lowercased path /recommend/recommendlistactivity and the group
 * recommend, while the key keeps its capitals.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.message.recommend.RecommendListA;

import java.util.Map;

public class ARouter$$Group$$recommend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/recommend/RecommendListActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendListA.class, "/recommend/recommendlistactivity", "recommend", null, -1, -2147483648));
  }
}
