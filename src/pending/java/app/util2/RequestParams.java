/*
 * Fills a shared parameter map with the fields sent on every request: time, random digits and the
 * MD5 key built from them, client and device identifiers, and fixed channel values. The timestamp
 * and random digits come from NonceGenerator's shared instance.
 */
package app.util2;

import android.os.Build;
import android.text.TextUtils;

import com.cq.lib.data.log.XLog;
import com.evdalio.ybds.YBApp;

import device.DeviceIdStore;
import device.DeviceIds;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    public Map<String, Object> params = new HashMap<>();

    public RequestParams fillCommonParams(boolean z) {
        String imei;
        String uuid;
        if (z) {
            // With true the map is emptied first. With false, request-specific entries already in
            // it stay, and only the common keys are overwritten.
            this.params.clear();
        }
        // Milliseconds divided by 1000 give whole seconds, stored as a string.
        this.params.put("times", "" + NonceGenerator.Holder.instance.timestamp / 1000L);
        // This call must come before randomNumber is read below, because the key is built from the
        // digits it stores.
        this.params.put("random_num", NonceGenerator.Holder.instance.generateRandomNumber());
        Map<String, Object> map = this.params;
        NonceGenerator generator = NonceGenerator.Holder.instance;
        String times = (String) map.get("times");
        // For example, times "12345" and digits "0427" give "12345_0427", whose MD5 hex becomes
        // random_key.
        String source = times + "_" + generator.randomNumber;
        XLog.e("before : " + source);
        String randomKey = NonceGenerator.md5(source);
        XLog.e("after : " + randomKey);
        map.put("random_key", randomKey);
        this.params.put("version", b9.e_2.v());
        this.params.put("client", "1");
        YBApp.Companion companion = YBApp.companion;
        imei = DeviceIds.getImei(companion.getInstance2());
        // A missing identifier is sent as an empty string rather than left out.
        this.params.put("imei", TextUtils.isEmpty(imei) ? "" : imei);
        uuid = DeviceIdStore.getDeviceId(companion.getInstance2());
        this.params.put("uuid", TextUtils.isEmpty(uuid) ? "" : uuid);
        this.params.put("brand", Build.BRAND);
        this.params.put("model", Build.MODEL);
        this.params.put("longitude", "");
        this.params.put("latitude", "");
        this.params.put("channel", "4000");
        this.params.put("app_name", "yibudashi");
        // Returns this instance so callers can chain further entries or read params.
        return this;
    }

    public static final class ParamsHolder {
        public static RequestParams instance = new RequestParams();
    }
}
