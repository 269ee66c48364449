// Stand-in for Umeng's OPPO push channel org.android.agoo.oppo.OppoRegister, written from the
// app's calls, because the vendor's push service cannot be reached here: the channel is absent.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
