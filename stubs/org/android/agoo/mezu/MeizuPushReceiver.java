// Stand-in for Umeng's Meizu push receiver org.android.agoo.mezu.MeizuPushReceiver, written from
// the app's subclass, because Meizu's push service cannot be reached here: no message ever comes.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
