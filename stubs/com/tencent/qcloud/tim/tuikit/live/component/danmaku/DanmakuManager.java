// Stand-in for TUIKit Live's DanmakuManager, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.danmaku;

/** Bullet-comment renderer; the stand-in draws nothing. */
public class DanmakuManager {

    public void addDanmu(String userAvatar, String userName, String text) {
    }
}
