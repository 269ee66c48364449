/*
 * Adds one activity route keyed /message/MessageActivity that targets the class MessageA. The
 * stored path is the lowercased /message/messageactivity and the group is message.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.message.MessageA;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageA.class, "/message/messageactivity", "message", null, -1, -2147483648));
  }
}
