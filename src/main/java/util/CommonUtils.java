package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.evdalio.ybds.YBApp;

/**
 * Configuration the app reads from its manifest's meta-data, such as third-party app ids.
 */
public final class CommonUtils {

    /**
     * The string meta-data under key, or null when the manifest has none.
     */
    public static String getConfigValue(String key) {
        Context context = YBApp.Companion.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
