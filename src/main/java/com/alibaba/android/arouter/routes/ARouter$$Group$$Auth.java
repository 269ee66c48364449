/*
 * Registers four activity routes of the auth group into the map passed to loadInto. Each route
 * maps a mixed-case key, such as /Auth/InputInfo, to a RouteMeta holding the activity class, a
 * lowercased path and the group name auth.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.features.authentication.AuthFailedActivity;
import com.evdalio.ybds.features.authentication.AuthInProgressActivity;
import com.evdalio.ybds.features.authentication.AuthenticationActivity;
import com.evdalio.ybds.features.authentication.InputInfoActivity;

import java.util.Map;

public class ARouter$$Group$$Auth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals while the stored path is lowercased, so /Auth/InputInfo and
    // /auth/inputinfo are different strings, and a Map lookup matches only the key exactly as
    // written.
    atlas.put("/Auth/InputInfo", RouteMeta.build(RouteType.ACTIVITY, InputInfoActivity.class, "/auth/inputinfo", "auth", null, -1, -2147483648));
    atlas.put("/Auth/NormalStatus", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/auth/normalstatus", "auth", null, -1, -2147483648));
    atlas.put("/Auth/StatusFailed", RouteMeta.build(RouteType.ACTIVITY, AuthFailedActivity.class, "/auth/statusfailed", "auth", null, -1, -2147483648));
    atlas.put("/Auth/StatusInProgress", RouteMeta.build(RouteType.ACTIVITY, AuthInProgressActivity.class, "/auth/statusinprogress", "auth", null, -1, -2147483648));
  }
}
