/*
 * Adds one activity route whose key /set/SetA maps to SettingsActivity, so the key's last segment
 * differs from the class name. The stored path is /set/seta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.system.set.SettingsActivity;

import java.util.Map;

public class ARouter$$Group$$set implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/set/SetA", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/set/seta", "set", null, -1, -2147483648));
  }
}
