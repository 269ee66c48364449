// Stand-in for Umeng's Meizu push channel org.android.agoo.mezu.MeizuRegister, written from the
// app's calls, because the vendor's push service cannot be reached here: the channel is absent.
package org.android.agoo.mezu;

import android.content.Context;

public final class MeizuRegister {

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
