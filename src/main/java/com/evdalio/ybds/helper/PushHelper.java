/*
 * Sets up Umeng push in two steps. preInit configures the ACCS client under the tag "default" and
 * pre-initializes UMConfigure. init finishes UMConfigure setup, installs logging message and click
 * handlers, registers the device and then registers each device-vendor channel. Keys, secrets and
 * the channel all come from PushConstants, so both steps use the same app key and channel. A
 * device token from a successful registration is posted to the server, while a registration
 * failure is only logged.
 */
package com.evdalio.ybds.helper;

import cache.resource.LogTextBuilder;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import app.params.ApiPaths;

import http.ApiRequests;

import java.util.HashMap;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

@Keep
public class PushHelper {

    private static final String TAG = "PushHelper";

    /**
     * 预初始化推送 SDK。
     */
    public static void preInit(Context context) {
        // Any exception from the ACCS setup is caught and printed, so UMConfigure logging and
        // pre-init below still run when it fails.
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("umeng:" + PushConstants.APP_KEY);
            builder.setAppSecret(PushConstants.MESSAGE_SECRET);
            // The tag set here is the same "default" passed to TaobaoRegister two lines down,
            // which ties registration to this config, so changing one means changing the other.
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logging is switched on unconditionally and before preInit, so SDK output from pre-init
        // onward is printed in every build.
        UMConfigure.setLogEnabled(true);

        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);
    }

    /**
     * Reports whether the calling process is the app's main process, as decided by
     * UMUtils.isMainProgress.
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * 初始化友盟推送并注册设备。
     */
    public static void init(Context context) {

         UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL,
                 UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);

        //获取消息推送代理实例
        PushAgent mPushAgent = PushAgent.getInstance(context);

        // The handlers are installed on the agent before register is called, so messages and
        // clicks arriving after registration already reach the logging handlers.
        pushAdvancedFunction(context);

        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {

            // Because register calls back on each call, every successful init posts the token to
            // the server again.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token，上报给服务端
                Log.i(TAG, "deviceToken --> " + deviceToken);
                // The token goes to the server as the form field master_token. The parsed String
                // result and a failure are not used.
                HashMap<String, String> params = new HashMap<>();
                params.put("master_token", deviceToken);
                ApiRequests.postForm(ApiPaths.SAVE_MASTER_TOKEN, params)
                        .asParser(LeleApiResultParser.create(String.class)).subscribe(result -> {}, error -> {});
            }

            @Override
            public void onFailure(String s, String s1) {
                // s carries the error code and s1 its description; nothing retries the
                // registration.
                Log.e(TAG, "register failure：--> " + "code:" + s + ",desc:" + s1);
            }
        });

        // 厂商通道注册
        registerDeviceChannel(context);
    }

    /**
     * 高级功能开关 ，所有高级功能开关建议放在此处
     */
    private static void pushAdvancedFunction(Context context) {


        //获取消息推送代理实例
        PushAgent mPushAgent = PushAgent.getInstance(context);

        mPushAgent.setDisplayNotificationNumber(0);

        // Each override calls super first, so the SDK's default handling of custom and
        // notification messages still happens, and then logs the raw message payload.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, LogTextBuilder.of("custom receiver:")
                        .append(msg.getRaw().toString()).toString());

            }

            /**
             * 通知的回调方法（通知送达时会回调）
             * */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, LogTextBuilder.of("notification receiver:")
                        .append(msg.getRaw().toString()).toString());
            }

        };
        // 使用自定义的MessageHandler
        mPushAgent.setMessageHandler(messageHandler);

        // Same pattern for clicks: launchApp, openActivity and dismissNotification keep the
        // default action through super and add a log line with the raw payload.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            /**
             * 通知被点击时触发的方法，用于创建点击通知后的动作
             */
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, LogTextBuilder.of("click launchApp: ")
                        .append(msg.getRaw().toString()).toString());
            }

            /**
             * 自定义行为的回调处理
             */
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, LogTextBuilder.of("click openActivity: ")
                        .append(msg.getRaw().toString()).toString());
            }



            /**
             * 清除通知后的动作
             */
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, LogTextBuilder.of("click dismissNotification: ")
                        .append(msg.getRaw().toString()).toString());
            }

        };

        //使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    // 注册各厂商推送通道
    private static void registerDeviceChannel(Context context) {
        //小米
        MiPushRegistar.register(context,  PushConstants.MI_ID, PushConstants.MI_KEY);
        //华为
        HuaWeiRegister.register((Application)context.getApplicationContext());
        //魅族
        MeizuRegister.register(context,  PushConstants.MEI_ZU_ID, PushConstants.MEI_ZU_KEY);
        //OPPO
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
        // VIVO
        VivoRegister.register(context);
    }

}
