package util;

import http.ApiRequests;

/**
 * Date text for list rows.
 */
public final class BannerUtils {

    /**
     * How long ago millis was: "刚刚" under a minute, then minutes, hours and days (e.g. "3小时前");
     * a time 30 days or more ago is shown as its date.
     */
    public static String getStandardDate(long millis) {
        long diff = System.currentTimeMillis() - millis;
        long minutes = diff / 60000L;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时前";
        }
        long days = hours / 24;
        if (days < 30) {
            return days + "天前";
        }
        return ApiRequests.formatDate(millis);
    }

    private BannerUtils() {
    }
}
