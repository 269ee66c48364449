// Stand-in for Umeng/Taobao push (the SDK needs its native parts and Umeng's push service, which
// cannot be reached here). Written from the app's calls.
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {
    public static void setAccsConfigTag(Context context, String tag) {
    }
}
