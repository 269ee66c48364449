/*
 * Adds one activity route to the given map, keyed /commit/ReportCommitActivity and pointing at
 * ReportCommitActivity. The RouteMeta holds the lowercased path /commit/reportcommitactivity and
 * the group commit.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.report.ReportCommitActivity;

import java.util.Map;

public class ARouter$$Group$$commit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/commit/ReportCommitActivity", RouteMeta.build(RouteType.ACTIVITY, ReportCommitActivity.class, "/commit/reportcommitactivity", "commit", null, -1, -2147483648));
  }
}
