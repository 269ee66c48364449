package com.evdalio.ybds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.cache.MmkvStore;
import app.params.ApiPaths;
import app.user.TokenCache;
import app.user.UserManager;
import http.ApiRequests;
import util.StringUtils;
import backend.AccountEndpoints;
import backend.AuthEndpoints;
import backend.ContentEndpoints;
import backend.LiveEndpoints;
import backend.MainEndpoints;
import backend.WalletEndpoints;
import backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, which starts once on a free local
 * port that the "ybds.api" setting hands to the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static final BackendServer server = new BackendServer();
    protected static final AccountEndpoints account;
    protected static final MainEndpoints main;
    protected static final ContentEndpoints content;
    protected static final WalletEndpoints wallet;
    protected static final LiveEndpoints live;
    protected static final AuthEndpoints auth;

    static {
        try {
            System.setProperty("ybds.api", server.start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        account = new AccountEndpoints(server);
        main = new MainEndpoints(server);
        content = new ContentEndpoints(server);
        wallet = new WalletEndpoints(server);
        live = new LiveEndpoints(server);
        auth = new AuthEndpoints(server);
        // The platform as its operator sets it up: service categories, tasks, service phone number.
        for (String type : new String[]{"八字命理", "六爻占卜", "塔罗占卜", "风水堪舆", "姓名测算"}) {
            wallet.addServiceType(type);
        }
        wallet.setTask("video", "发布视频", "今日发布一条视频");
        wallet.setTask("article", "发布文章", "今日发布一篇文章");
        wallet.setTask("other", "完成首次直播", "开播一次即可完成");
        wallet.setTask("other", "完成首笔订单", "完成一笔咨询订单");
        account.setCustomerTel("400-820-0000");
    }

    @Before
    public void signOut() {
        assertEquals(server.baseUrl(), ApiPaths.host);
        TokenCache.instance().clearToken();
        MmkvStore.getInstance().kv.encode("auth_status", 0);
        UserManager.instance().loggedIn = false;
        UserManager.instance().loggedOut = false;
        StringUtils.lastClickTime = 0;
        UserManager.instance().masterData = null;
    }

    /**
     * A master signed in on this device, as a login would leave it, in an app whose privacy
     * consent was given.
     */
    protected static BackendServer.Master signIn(String tel, int authStatus) {
        BackendServer.Master master = server.masterByTel(tel);
        master.authStatus = authStatus;
        MmkvStore.getInstance().kv.encode("token", server.issueToken(master));
        MmkvStore.getInstance().kv.encode("auth_status", authStatus);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ybds", Context.MODE_PRIVATE).edit().putBoolean("hasAgreedProtocol", true).commit();
        ApiRequests.initAfterAgreement(app);
        return master;
    }

    /** Each test has a new application: let the router start again with it. */
    @After
    public void resetRouter() throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field field = Class.forName(name).getDeclaredField("hasInit");
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
    }

    /** Runs the main looper until the condition holds, waiting for background work; 5 s at most. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
