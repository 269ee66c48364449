// Stand-in for TUIKit Live's GiftInfoDataHandler, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.gift.imp;

/** Looks gifts up by id; the stand-in loads no gift list, so no id is known. */
public class GiftInfoDataHandler {

    /** The gift with this id, or null for an unknown id. */
    public GiftInfo getGiftInfo(String giftId) {
        return null;
    }
}
