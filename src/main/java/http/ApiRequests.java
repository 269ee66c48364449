package http;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cq.lib.network.rxok.RxOk;
import com.cq.lib.network.rxok.RxOkFormParam;
import com.cq.lib.network.rxok.RxOkJsonParam;
import com.cq.lib.network.rxok.RxOkNoBodyParam;
import com.evdalio.ybds.helper.PushHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.network.SignInterceptor;

/**
 * The app's requests to its backend: GET requests carry their parameters in the url, POST
 * requests in a JSON (or form) body. Every request is signed once the user has agreed to the
 * privacy terms.
 */
public final class ApiRequests {

    /**
     * Starts what may run only after the user agreed to the privacy terms: signed requests, which
     * carry the device's brand and model, and push registration.
     */
    public static void init(Application application) {
        RxOk.init(RxOk.getOkHttpClient().newBuilder().addInterceptor(new SignInterceptor()).build(), RxOk.debug);
        PushHelper.init(application);
    }

    public static void initAfterAgreement(Application application) {
        init(application);
    }

    public static RxOkNoBodyParam request(String url) {
        return RxOk.get(url);
    }

    public static RxOkNoBodyParam request(String url, Map<String, ?> params) {
        return RxOk.get(url).addAll(params);
    }

    public static RxOkNoBodyParam get(String url) {
        return RxOk.get(url);
    }

    public static RxOkJsonParam post(String url, Map<String, ?> params) {
        return RxOk.postJson(url).addAll(params);
    }

    public static RxOkFormParam postForm(String url, Map<String, ?> params) {
        return RxOk.postForm(url).addAll(params);
    }

    public static RxOkNoBodyParam delete(String url) {
        return RxOk.delete(url);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isBlankUrl(String url) {
        return url == null || url.trim().isEmpty();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3 to 9.
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static Uri pathToUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
