/*
 * Fills the router's root table, mapping each group name to the class whose loadInto adds that
 * group's routes. The router later uses a group name to find the class that registers the routes
 * for a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of the app's route table: one entry per route group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A group name is the first segment of a route path: for example, "/wallet/WithDraw" falls in
    // "wallet" and so is found through ARouter$$Group$$wallet. A path whose group has no entry
    // here finds no route.
    routes.put("Auth", ARouter$$Group$$Auth.class);
    routes.put("_main", ARouter$$Group$$_main.class);
    routes.put("assets", ARouter$$Group$$assets.class);
    routes.put("bank", ARouter$$Group$$bank.class);
    routes.put("bind", ARouter$$Group$$bind.class);
    routes.put("commit", ARouter$$Group$$commit.class);
    routes.put("contract", ARouter$$Group$$contract.class);
    routes.put("detailed", ARouter$$Group$$detailed.class);
    routes.put("details", ARouter$$Group$$details.class);
    routes.put("follow", ARouter$$Group$$follow.class);
    routes.put("invite", ARouter$$Group$$invite.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("major_service", ARouter$$Group$$major_service.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("person", ARouter$$Group$$person.class);
    routes.put("praise", ARouter$$Group$$praise.class);
    routes.put("recommend", ARouter$$Group$$recommend.class);
    routes.put("report", ARouter$$Group$$report.class);
    routes.put("say", ARouter$$Group$$say.class);
    routes.put("set", ARouter$$Group$$set.class);
    routes.put("system", ARouter$$Group$$system.class);
    routes.put("task", ARouter$$Group$$task.class);
    // This key must equal the group string inside each RouteMeta that ARouter$$Group$$wallet adds,
    // or that group's routes are filed under a name no path asks for.
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}
