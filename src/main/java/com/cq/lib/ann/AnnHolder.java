/*
 * Keeps one shared host callback; analytics counts as enabled only when that callback exists and
 * reports both debug and available.
 */
package com.cq.lib.ann;

public class AnnHolder {
    public static final AnnHolder instance = new AnnHolder();

    public AnnHost callback;

    public static boolean isHostAvailable() {
        return instance.callback != null && instance.callback.isDebug();
    }
    public static boolean isAnalyticsEnabled() {
        return instance.callback != null && instance.callback.isAvailable() && isHostAvailable();
    }
}
