/*
 * Registers two activity routes in the major_service group: /major_service/add for
 * AddServiceActivity and /major_service/list for MajorServiceListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.features.major_service.AddServiceActivity;
import com.evdalio.ybds.features.major_service.MajorServiceListActivity;

import java.util.Map;

public class ARouter$$Group$$major_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys are lowercase, so each stored path equals its map key, and the group major_service
    // matches the key's first segment.
    atlas.put("/major_service/add", RouteMeta.build(RouteType.ACTIVITY, AddServiceActivity.class, "/major_service/add", "major_service", null, -1, -2147483648));
    atlas.put("/major_service/list", RouteMeta.build(RouteType.ACTIVITY, MajorServiceListActivity.class, "/major_service/list", "major_service", null, -1, -2147483648));
  }
}
