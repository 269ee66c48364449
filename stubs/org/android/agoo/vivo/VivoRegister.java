// Stand-in for Umeng's vivo push channel org.android.agoo.vivo.VivoRegister, written from the
// app's calls, because the vendor's push service cannot be reached here: the channel is absent.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {

    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
