// Stand-in for TUIKit Live's gift data, written from the app's calls, because the real kit cannot
// run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.gift.imp;

/** One gift as shown by GiftAnimatorLayout: its name and who sent it. */
public class GiftInfo {
    public String name;
    public String sendUser;
    public String sendUserHeadIcon;
}
