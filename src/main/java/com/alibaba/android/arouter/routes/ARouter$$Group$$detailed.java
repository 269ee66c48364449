/*
 * Adds one activity route keyed /detailed/GBDetailedA that targets GBDetailedA with the path
 * /detailed/gbdetaileda. The group detailed is a separate group from details, which differs by one
 * letter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.main.mine.detailed.GBDetailedA;

import java.util.Map;

public class ARouter$$Group$$detailed implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/detailed/GBDetailedA", RouteMeta.build(RouteType.ACTIVITY, GBDetailedA.class, "/detailed/gbdetaileda", "detailed", null, -1, -2147483648));
  }
}
