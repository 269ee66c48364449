// Stand-in for TUIKit Live's LinkMicListDialog, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget;

import android.app.Dialog;
import android.content.Context;

/** List of audience members asking to join the anchor; the stand-in shows no rows. */
public class LinkMicListDialog extends Dialog {

    public static class MemberEntity {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    public interface onSelectedCallback {
        void onItemAgree(MemberEntity memberEntity);

        void onItemReject(MemberEntity memberEntity);

        void onCancel();
    }

    private onSelectedCallback selectedCallback;

    public LinkMicListDialog(Context context) {
        super(context);
    }

    public void setOnSelectedCallback(onSelectedCallback callback) {
        this.selectedCallback = callback;
    }

    /** Would redraw the rows. */
    public void refreshView() {
    }

    public void addMemberEntity(MemberEntity memberEntity) {
    }

    public void removeMemberEntity(String userId) {
    }
}
