/*
 * ParamsBuilder fills a shared map with the request parameters common to API calls. These are a
 * timestamp, a four-digit random number and a key derived from both, the version, device
 * identifiers, build info, and fixed client, channel and app-name values. The Application needed
 * for the device IDs is found by reflection on ActivityThread. buildParams(true) clears the map
 * first, while buildParams(false) keeps earlier entries, though each common key is overwritten.
 */
package app.params;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.cq.lib.data.log.XLog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import b9.e_2;
import device.DeviceIdStore;
import device.DeviceIds;

public class ParamsBuilder {

    public Map<String, Object> params = new HashMap<>();

    /**
     * Returns null when any reflective step fails, after printing the stack trace.
     */
    public final Application CurrentApplication() {
        Application application = null;
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Method method = atClass.getMethod("currentActivityThread");
            Object currentActivityThread = method.invoke(null);
            Method method1 = atClass.getMethod("getApplication");
            application = (Application) method1.invoke(currentActivityThread);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

    private ParamsBuilder buildParams() {
        // times is Signer's startTime in whole seconds; it is fixed when the Signer singleton is
        // created, so every build in a process sends the same value.
        params.put("times", "" + Signer.Holder.INSTANCE.startTime / 1000L);
        Signer signer = Signer.Holder.INSTANCE;
        // four random decimal digits
        signer.value = "";
        for (int i = 0; i < 4; i++) {
            // Math.random() times 10 lies in [0, 10) and truncates to a digit from 0 to 9; joined
            // as text, leading zeros stay, e.g. "0427".
            signer.value = signer.value + String.valueOf((int) (Math.random() * 10.0));
        }
        params.put("random_num", signer.value);
        // The key is the MD5 of the times value, an underscore and the four digits, so a server
        // holding both values can recompute it.
        String source = (String) params.get("times") + "_" + Signer.Holder.INSTANCE.value;
        XLog.e("before : " + source);
        String randomKey = Signer.md5(source);
        XLog.e("after : " + randomKey);
        params.put("random_key", randomKey);
        params.put("version", e_2.v());
        params.put("client", "1");
        String imei = DeviceIds.getImei(CurrentApplication());
        params.put("imei", TextUtils.isEmpty(imei) ? "" : imei);
        String uuid = DeviceIdStore.getDeviceId(CurrentApplication());
        params.put("uuid", TextUtils.isEmpty(uuid) ? "" : uuid);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("longitude", "");
        params.put("latitude", "");
        params.put("channel", "4000");
        params.put("app_name", "yibu");
        return this;
    }


    public ParamsBuilder buildParams(boolean isIncludeToken) {
        if (isIncludeToken) {
            params.clear();
        }
        return buildParams();
    }

    public static final class Holder {
        public static ParamsBuilder INSTANCE = new ParamsBuilder();
    }
}
