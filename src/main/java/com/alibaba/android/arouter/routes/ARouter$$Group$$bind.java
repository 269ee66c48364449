/*
 * Adds one activity route whose key /bind/BindBankA maps to the class BindA, so the key's last
 * segment differs from the class name; the stored path is /bind/bindbanka.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.wallet.withdraw.bind.BindA;

import java.util.Map;

public class ARouter$$Group$$bind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bind/BindBankA", RouteMeta.build(RouteType.ACTIVITY, BindA.class, "/bind/bindbanka", "bind", null, -1, -2147483648));
  }
}
