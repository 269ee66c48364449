/*
 * Adds a single activity route, /invite/InviteA, pointing at InviteA. The stored path is the
 * lowercased /invite/invitea and the group name is invite.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.home.task.invite.InviteA;

import java.util.Map;

public class ARouter$$Group$$invite implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/invite/InviteA", RouteMeta.build(RouteType.ACTIVITY, InviteA.class, "/invite/invitea", "invite", null, -1, -2147483648));
  }
}
