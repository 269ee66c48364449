/*
 * Adds one activity route whose key /live/activity is already lowercase, so key and stored path
 * are the same string; it targets LiveActivity in the group live.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.features.live.presentation.LiveActivity;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/activity", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live/activity", "live", null, -1, -2147483648));
  }
}
