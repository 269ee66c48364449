package com.evdalio.ybds.helper;

import androidx.annotation.Keep;

@Keep
public class PushConstants {

    // 友盟
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"; // App Message secret;

    /**
     * Also used, prefixed with "umeng:", as the ACCS app key in PushHelper.preInit; keep both uses
     * in step.
     */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY"; // App Key;
    public static final String CHANNEL = "Umeng"; // 渠道id;
    public static final String APP_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET"; // App Master secret;

    // 小米
    public static final String MI_ID = "YOUR_MI_APP_ID"; // App id
    public static final String MI_KEY = "YOUR_MI_APP_KEY"; // App key

    // 魅族
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID"; // App Id
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY"; // App key

    // oppo
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY"; // App Key
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET"; // App Secret
}
