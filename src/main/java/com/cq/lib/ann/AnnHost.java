/*
 * Contract the host app supplies: a Context, debug and availability flags, an app key and a
 * channel.
 */
package com.cq.lib.ann;

import android.content.Context;

public interface AnnHost {
    Context getContext();

    boolean isDebug();
    boolean isAvailable();
    String getAppKey();
    String getChannel();
}
