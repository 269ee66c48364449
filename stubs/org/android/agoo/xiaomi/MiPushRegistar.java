// Stand-in for Umeng's Xiaomi push channel org.android.agoo.xiaomi.MiPushRegistar, written from the
// app's calls, because the vendor's push service cannot be reached here: the channel is absent.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
