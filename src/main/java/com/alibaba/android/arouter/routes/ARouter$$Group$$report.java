/*
 * Adds one activity route keyed /report/ReportActivity that targets ReportActivity. The report
 * group is separate from the commit group, whose route targets ReportCommitActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.report.ReportActivity;

import java.util.Map;

public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/report/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/report/reportactivity", "report", null, -1, -2147483648));
  }
}
