/*
 * Registers three activity routes in the system group, targeting AboutActivity,
 * AccountCancellationActivity and SystemListA.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.features.account.presentation.cancellation.AccountCancellationActivity;
import com.evdalio.ybds.main.message.system.SystemListA;
import com.evdalio.ybds.system.set.AboutActivity;

import java.util.Map;

public class ARouter$$Group$$system implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three targets come from three different packages, so this group collects activities by
    // route prefix rather than by package. Each key keeps its capitals while the stored path is
    // lowercased.
    atlas.put("/system/About", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/system/about", "system", null, -1, -2147483648));
    atlas.put("/system/AccountCancellation", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/system/accountcancellation", "system", null, -1, -2147483648));
    atlas.put("/system/SystemListActivity", RouteMeta.build(RouteType.ACTIVITY, SystemListA.class, "/system/systemlistactivity", "system", null, -1, -2147483648));
  }
}
