package com.evdalio.ybds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.evdalio.ybds.chat.ChatA;
import com.evdalio.ybds.features.launcher.LauncherActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.MmkvStore;
import backend.BackendServer;

public class YBAppTest extends AppTest {

    @Test
    public void aSignedInMastersStartSendsTheDevicesPushTokenToTheBackend() {
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // The post runs within the start, so its answer is on the main looper once the start returns.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            YBApp app = (YBApp) RuntimeEnvironment.getApplication();
            app.getSharedPreferences("ybds", Context.MODE_PRIVATE).edit().putBoolean("hasAgreedProtocol", true).commit();
            // Before sign-in the start posts the token too; the backend takes it and nothing fails.
            app.onCreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.emptyList(), unhandled);

            BackendServer.Master master = server.masterByTel("13900001212");
            MmkvStore.getInstance().kv.encode("token", server.issueToken(master));
            app.onCreate();
            idleUntil(() -> master.extra.containsKey("master_token"));
            Object token = master.extra.remove("master_token");

            // The next start from the launcher registers again and sends the same device token.
            app.onCreate();
            idleUntil(() -> master.extra.containsKey("master_token"));
            assertEquals(token, master.extra.get("master_token"));
            assertEquals(Collections.emptyList(), unhandled);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aScreenRecreatedFromSavedStateRestartsTheLauncher() {
        ActivityController<ChatA> screen = Robolectric.buildActivity(ChatA.class).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A configuration change, such as a rotation, keeps the user where they are.
        screen.recreate();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Robolectric.buildActivity(ChatA.class).setup(new Bundle());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void inTheBackgroundTheUnreadTotalGoesToOfflinePush() {
        V2TIMOfflinePushManager push = V2TIMManager.getOfflinePushManager();
        ActivityController<ChatA> screen = Robolectric.buildActivity(ChatA.class).setup();
        assertFalse(push.isBackground());
        // A rotation stops and starts the screen but leaves the app in the foreground.
        screen.recreate();
        assertFalse(push.isBackground());
        long unread = V2TIMManager.getConversationManager().getTotalUnreadCount();
        V2TIMManager.getInstance().receiveMessage("20501", new V2TIMMessage("{\"text\":\"在吗\"}"));

        screen.pause().stop();
        assertTrue(push.isBackground());
        assertEquals(unread + 1, push.getBackgroundUnread());

        // This IM SDK is 5.1.62: a message in the background posts no local notification.
        V2TIMManager.getInstance().receiveMessage("20501", new V2TIMMessage("{\"text\":\"还在吗\"}"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());

        screen.start();
        assertFalse(push.isBackground());
    }
}
