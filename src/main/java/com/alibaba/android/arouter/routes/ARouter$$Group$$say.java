/*
 * Adds one activity route, /say/PushSayA, that points at PushSayA, with the lowercased stored path
 * /say/pushsaya and the group say.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.push.say.PushSayA;

import java.util.Map;

public class ARouter$$Group$$say implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/say/PushSayA", RouteMeta.build(RouteType.ACTIVITY, PushSayA.class, "/say/pushsaya", "say", null, -1, -2147483648));
  }
}
