/*
 * Application subclass that sets up process-wide services at startup and switches instant-message
 * handling between foreground and background. attachBaseContext installs MultiDex only in the
 * process whose name equals the package name. onCreate stores the singleton, then sets up logging,
 * the HTTP client, screen scaling, key-value storage, toasts and push pre-init, and sets up
 * ApiRequests only once the agreement flag is stored. A lifecycle callback counts started
 * activities. When the count drops to zero it reports background to the offline push manager and
 * attaches a listener that posts local notifications, and when the count rises back to one it
 * undoes both.
 */
package com.evdalio.ybds

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.multidex.MultiDex
import app.di.BaseYBApplication
import app.di.ImEventAdapter
import app.di.UnreadListener
import app.cache.MmkvStore
import app.log.Log2
import app.log.FormattingLogSink
import app.log.LogDelegate
import com.cq.lib.network.rxok.RxOk
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.evdalio.ybds.R
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils
import com.evdalio.ybds.chat.ChatA
import com.evdalio.ybds.features.launcher.LauncherActivity
import com.evdalio.ybds.helper.PushHelper
import router.DefaultLogSink
import app.util.ToastUtils
import app.util2.NotificationChannelHelper
import http.ApiRequests
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import kotlin.properties.Delegates
import rxhttp.HttpSender

class YBApp : BaseYBApplication() {

    /**
     * Finds this process's name by matching its pid against the running processes. If no entry
     * matches, processName stays empty, never equals packageName, and MultiDex is skipped.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val pid = android.os.Process.myPid()
        var processName = ""
        val manager: ActivityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        if (processName == packageName) {
            MultiDex.install(this);
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because NewMessageListener reads YBApp.instance later, and the notNull
        // delegate throws if it is read before this assignment.
        instance = this
        /**  初始化log系统  **/
        val logConfig = FormattingLogSink.Builder().apply {
            debug = false
            level = 0
            offset = 1
            tag = "wtf"
        }.build()
        val dest = LogDelegate(logConfig)
        // Registers two sinks on the shared Log2 logger: the formatting delegate built above and
        // ImEventAdapter.
        Log2.logger.sinks.add(dest)
        Log2.logger.sinks.add(ImEventAdapter())

        Log2.error("init %s", "initHttp")
        // RxOk gets a client built from HttpSender's OkHttp client through newBuilder, so both
        // share that client's connection pool and dispatcher.
        RxOk.init(HttpSender.getOkHttpClient().newBuilder().build(), true);
        /**  初始化 auto size 系统  **/
        Log2.error("init %s", "initAutoSize")
        AutoSize.initCompatMultiProcess(this)
        AutoSize.checkAndInit(this);

        // Scales against screen width, supports dp-based screen size units and custom fragments,
        // and excludes the system font scale.
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true)
            .setPrivateFontScale(0f).setBaseOnWidth(true).unitsManager.setSupportScreenSizeDP(true)
        AutoSizeConfig.getInstance()
        MmkvStore.initialize(this)
        Log2.error("init %s", "initArouter")
        DefaultLogSink.install(this)
        ToastUtils.context = this
        PushHelper.preInit(this)
        // An absent flag reads as false, so on a fresh install ApiRequests.init is not called
        // here.
        if (getSharedPreferences("ybds", Context.MODE_PRIVATE).getBoolean("hasAgreedProtocol", false)) {
            ApiRequests.init(this)
        }

        // Registered last, so the callbacks only see activities created after onCreate finishes.
        registerActivityLifecycleCallbacks(ActivityLifecycle())
    }

    private inner class ActivityLifecycle: Application.ActivityLifecycleCallbacks {
        /**
         * startedCount counts activities started but not yet stopped, and zero means the app is in
         * the background. changingConfigs is true only between a stop caused by a configuration
         * change and the next start.
         */
        private var startedCount = 0
        private var changingConfigs = false
        /**
         * The same listener and watcher instances are added in onActivityStopped and removed in
         * onActivityStarted, so each removal matches the earlier registration.
         */
        private val imListener = NewMessageListener()
        private val unreadWatcher = UnreadListener.instance

        /**
         * Any activity recreated from saved state, other than by a configuration change, restarts
         * LauncherActivity. NEW_TASK is required
         * because the Application context starts it.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (savedInstanceState != null && !changingConfigs) {
                val intent = Intent(activity, LauncherActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Trace of a rotation with one activity: the stop takes the count from 1 to 0, but
            // isChangingConfigurations is true, so the background branch is skipped and
            // changingConfigs becomes true. The new instance's start takes the count back to 1,
            // the flag skips the foreground branch, and the flag is then cleared.
            if (++startedCount == 1 && !changingConfigs) {
                V2TIMManager.getOfflinePushManager().doForeground(ForegroundCallback())
                TUIKit.removeIMEventListener(imListener)
                ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
                // Drops anything still queued on the helper's handler, the same call the listener
                // makes before each notification.
                NotificationChannelHelper.instance.handler.removeCallbacksAndMessages(null)
            }

            // Cleared after every start so the flag covers only the first start after a
            // configuration-change stop.
            changingConfigs = false
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedCount == 0 && !activity.isChangingConfigurations) {
                // The unread total read at this moment is what doBackground receives.
                val unreadCount = ConversationManagerKit.getInstance().unreadTotal
                V2TIMManager.getOfflinePushManager().doBackground(unreadCount, BackgroundCallback())
                TUIKit.addIMEventListener(imListener)
                ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
            }

            changingConfigs = activity.isChangingConfigurations
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        /**
         * Both callbacks discard the result, so nothing here reacts to success or failure of
         * doForeground or doBackground.
         */
        private inner class ForegroundCallback: V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String) {}
        }

        private inner class BackgroundCallback: V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String) {}
        }

        /**
         * Attached only while no activity is started. It builds a notification only when the SDK
         * version compares below "5.0.1" and does nothing otherwise.
         */
        private inner class NewMessageListener : IMEventListener() {
            override fun onNewMessage(msg: V2TIMMessage) {
                if (TUIKitUtils.compareVersion(V2TIMManager.getInstance().version, "5.0.1") < 0) {
                    val helper = NotificationChannelHelper.instance
                    // Returns without notifying when the helper has no notification manager or
                    // TUIKitUtils marks the message as ignorable.
                    if (helper.notificationManager == null) return
                    if (TUIKitUtils.ignoreNotification(msg)) return
                    helper.handler.removeCallbacksAndMessages(null)
                    // On Android O and later, the notification uses the "tuikit_common_msg"
                    // channel and is dismissed after 30000 ms, that is 30 seconds. Older versions
                    // use the constructor without a channel.
                    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Notification.Builder(helper.appContext, "tuikit_common_msg").apply {
                            setTimeoutAfter(30000L)
                        }
                    } else {
                        @Suppress("deprecation")
                        Notification.Builder(helper.appContext)
                    }

                    builder.setTicker(instance.getString(R.string.legacy_msg_tip))
                        .setWhen(System.currentTimeMillis())

                    val offlinePushInfo = msg.offlinePushInfo
                    var title: String? = null
                    var desc: String? = null
                    if (offlinePushInfo != null) {
                        title = offlinePushInfo.title
                        desc = offlinePushInfo.desc
                    }

                    // Title fallback when offline push info gives none. Example: a one-to-one
                    // message with an empty remark and nickname "Ann" gets the title "Ann". With
                    // both empty it gets the sender's userID, and a group message gets its group
                    // ID.
                    if (TextUtils.isEmpty(title)) {
                        if (TextUtils.isEmpty(msg.groupID)) {
                            title = if (!TextUtils.isEmpty(msg.friendRemark)) {
                                msg.friendRemark
                            } else if (!TextUtils.isEmpty(msg.nickName)) {
                                msg.nickName
                            } else msg.userID
                        } else {
                            title = msg.groupID
                        }
                    }

                    builder.setContentTitle(title)

                    // An empty push description is replaced by the string form of the extra field
                    // of the message info built from msg.
                    if (TextUtils.isEmpty(desc)) {
                        builder.setContentText(MessageInfoUtil.createMessageInfo(msg).extra.toString())
                    } else {
                        builder.setContentText(desc)
                    }

                    builder.setSmallIcon(R.drawable.default_user_icon)

                    // A non-empty group ID makes this a group conversation; otherwise it is C2C
                    // keyed by the sender's userID. The chat name reuses the resolved title.
                    val chatInfo = ChatInfo()
                    if (!TextUtils.isEmpty(msg.groupID)) {
                        chatInfo.id = msg.groupID
                        chatInfo.type = V2TIMConversation.V2TIM_GROUP
                    } else {
                        chatInfo.id = msg.userID
                        chatInfo.type = V2TIMConversation.V2TIM_C2C
                    }
                    chatInfo.chatName = title

                    val notifyIntent = Intent(helper.appContext, ChatA::class.java)
                    notifyIntent.putExtra("chatInfo", chatInfo)
                    notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The request code comes from uptime truncated to Int, so successive messages
                    // get different PendingIntents instead of FLAG_UPDATE_CURRENT overwriting one
                    // shared intent's chatInfo extra.
                    val pendingIntent = PendingIntent.getActivity(
                        helper.appContext,
                        SystemClock.uptimeMillis().toInt(),
                        notifyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
                    val notification = builder.setContentIntent(pendingIntent).build()
                    // Cancels any notification posted under tag "tuikit_call_msg" with id 521
                    // before this one is shown.
                    helper.notificationManager!!.cancel("tuikit_call_msg", 521)
                    // Plain assignment overwrites any flags the builder set with
                    // FLAG_ONLY_ALERT_ONCE alone.
                    notification.flags = Notification.FLAG_ONLY_ALERT_ONCE
                    // Before O, default sound, vibration and lights are set on the notification
                    // itself; from O on, the channel governs them.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        @Suppress("deprecation")
                        notification.defaults = Notification.DEFAULT_ALL
                    }
                    // The fixed tag and id mean each new message replaces the previous
                    // notification rather than adding another.
                    helper.notificationManager!!.notify("tuikit_common_msg", 520, notification)
                }
            }
        }
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws IllegalStateException.
         */
        var instance: YBApp by Delegates.notNull()
    }
}
