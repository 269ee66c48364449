// Stand-in for Umeng's Huawei push channel org.android.agoo.huawei.HuaWeiRegister, written from the
// app's calls, because the vendor's push service cannot be reached here: the channel is absent.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
