// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo, written from the app's calls, because the
// real SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

/** Title and text shown for a message when it arrives as an offline push. */
public class V2TIMOfflinePushInfo {
    private final String title;
    private final String desc;

    public V2TIMOfflinePushInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
