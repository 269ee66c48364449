/*
 * Registers three activity routes in the contract group. Each key is already lowercase and equals
 * the path stored in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.features.authentication.contract.SendContractActivity;
import com.evdalio.ybds.features.authentication.contract.ShowContractActivity;
import com.evdalio.ybds.features.authentication.contract.SignContractActivity;

import java.util.Map;

public class ARouter$$Group$$contract implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /contract/download points at SendContractActivity, so the route name and the class
    // name differ; callers that want SendContractActivity use this key.
    atlas.put("/contract/download", RouteMeta.build(RouteType.ACTIVITY, SendContractActivity.class, "/contract/download", "contract", null, -1, -2147483648));
    atlas.put("/contract/show", RouteMeta.build(RouteType.ACTIVITY, ShowContractActivity.class, "/contract/show", "contract", null, -1, -2147483648));
    // The sign and show routes follow the same pattern, mapping to SignContractActivity and
    // ShowContractActivity.
    atlas.put("/contract/sign", RouteMeta.build(RouteType.ACTIVITY, SignContractActivity.class, "/contract/sign", "contract", null, -1, -2147483648));
  }
}
