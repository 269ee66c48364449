/*
 * Adds one activity route, /person/PersonA, targeting PersonA with the stored path /person/persona
 * in the group person; the key keeps its capitals and the path does not.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.mine.person.PersonA;

import java.util.Map;

public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/person/PersonA", RouteMeta.build(RouteType.ACTIVITY, PersonA.class, "/person/persona", "person", null, -1, -2147483648));
  }
}
