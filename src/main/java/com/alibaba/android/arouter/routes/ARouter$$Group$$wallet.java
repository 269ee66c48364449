/*
 * Adds the wallet group's three activity routes to the map the router passes in, keyed by path.
 * Each entry records the activity class, the path in lower case and the group "wallet", which must
 * equal the name this class is listed under in the root table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.wallet.WalletActivity;
import com.evdalio.ybds.wallet.WithDrawActivity;
import com.evdalio.ybds.wallet.WithDrawDetailsListActivity;

import java.util.Map;

/**
 * The three wallet screens share group "wallet": the wallet, the withdraw form and the withdrawal
 * records.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the path stored in the RouteMeta is lower-cased, and
    // all three entries share the same trailing arguments.
    atlas.put("/wallet/WithDraw", RouteMeta.build(RouteType.ACTIVITY, WithDrawActivity.class, "/wallet/withdraw", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/WithDrawDetail", RouteMeta.build(RouteType.ACTIVITY, WithDrawDetailsListActivity.class, "/wallet/withdrawdetail", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/walletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/walletactivity", "wallet", null, -1, -2147483648));
  }
}
