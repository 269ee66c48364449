/*
 * Registers two high-importance notification channels, one for ordinary messages and one for
 * calls, when the shared instance is created during class initialization. The application instance
 * must already exist by the first access. That access must also run on a thread with a Looper,
 * because the no-argument Handler binds to the current thread's Looper. Channels exist only from
 * API 26, so on older versions construction just stores the manager.
 */
package app.util2;

import com.evdalio.ybds.R;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;

import com.evdalio.ybds.YBApp;

public class NotificationChannelHelper {
    public NotificationChannelHelper() {
        this.handler = new Handler();
        Context instance2 = YBApp.Companion.getInstance();
        this.appContext = instance2;
        // The string "notification" is the value of Context.NOTIFICATION_SERVICE.
        NotificationManager notificationManager = (NotificationManager) instance2.getSystemService("notification");
        this.notificationManager = notificationManager;
        // Without a manager no channel is created. createChannel repeats the same check, so direct
        // calls are guarded too.
        if (notificationManager != null) {
            createChannel(false);
            createChannel(true);
        }
    }

    public static NotificationChannelHelper instance = new NotificationChannelHelper();
    public Context appContext;
    public Handler handler;
    public NotificationManager notificationManager;

    public final void createChannel(boolean isCall) {
        if (notificationManager == null) {
            return;
        }
        // Notification channels were added in API 26; on lower versions this method does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel;
            if (isCall) {
                YBApp.Companion companion = YBApp.Companion;
                // Importance 4 is NotificationManager.IMPORTANCE_HIGH, which lets notifications on
                // these channels appear as heads-up alerts.
                notificationChannel = new NotificationChannel("tuikit_call_msg", companion.getInstance().getString(R.string.call_channel_name), 4);
                notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), null);
                notificationChannel.setDescription(companion.getInstance().getString(R.string.channel_description));
                // The pattern is in milliseconds, alternating off and on: start at once, vibrate
                // 1s, pause 1s, vibrate 1s, pause 1s.
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 1000, 1000, 1000});
            } else {
                YBApp.Companion companion2 = YBApp.Companion;
                notificationChannel = new NotificationChannel("tuikit_common_msg", companion2.getInstance().getString(R.string.message_channel_name), 4);
                notificationChannel.setDescription(companion2.getInstance().getString(R.string.channel_description));
            }
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(-65536);
            // Creating a channel whose id already exists keeps the user's changed settings such as
            // sound and vibration; only the name and description are updated.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
