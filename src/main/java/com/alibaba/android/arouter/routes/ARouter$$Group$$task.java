/*
 * Registers three activity routes in the task group: /task/TaskCenter2, /task/TaskCenterA and
 * /task/TreeActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.home.task.TaskCenter2Activity;
import com.evdalio.ybds.main.home.task.TaskCenterActivity;
import com.evdalio.ybds.main.home.task.TreeActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // TaskCenter2Activity and TaskCenterActivity are separate classes reached by separate keys.
    // The keys differ in their last characters, 2 and A, and each stored path is the lowercased
    // key, for example /task/taskcenter2.
    atlas.put("/task/TaskCenter2", RouteMeta.build(RouteType.ACTIVITY, TaskCenter2Activity.class, "/task/taskcenter2", "task", null, -1, -2147483648));
    atlas.put("/task/TaskCenterA", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/task/taskcentera", "task", null, -1, -2147483648));
    atlas.put("/task/TreeActivity", RouteMeta.build(RouteType.ACTIVITY, TreeActivity.class, "/task/treeactivity", "task", null, -1, -2147483648));
  }
}
