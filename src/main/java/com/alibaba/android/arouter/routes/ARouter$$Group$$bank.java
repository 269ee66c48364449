/*
 * Adds one activity route to the given map: the key /bank/BankA leads to BankA, stored with the
 * lowercased path /bank/banka in the group bank.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.wallet.withdraw.bank.BankA;

import java.util.Map;

public class ARouter$$Group$$bank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bank/BankA", RouteMeta.build(RouteType.ACTIVITY, BankA.class, "/bank/banka", "bank", null, -1, -2147483648));
  }
}
