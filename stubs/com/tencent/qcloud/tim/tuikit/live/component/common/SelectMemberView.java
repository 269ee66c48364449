// Stand-in for TUIKit Live's SelectMemberView (PK anchor picker dialog), written from the app's
// calls, because the real kit cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import java.util.List;

/** Shows no list rows, so the selection callback is never called. */
public class SelectMemberView extends AppCompatDialog {

    public static class MemberEntity {
        public String userId;
        public String userName;
        public String userAvatar;
        public int roomId;
    }

    public interface onSelectedCallback {
        void onSelected(int position, MemberEntity memberEntity);

        void onCancel();
    }

    private onSelectedCallback selectedCallback;

    public SelectMemberView(Context context) {
        super(context);
    }

    public void setOnSelectedCallback(onSelectedCallback callback) {
        this.selectedCallback = callback;
    }

    /** Would replace the rows shown. */
    public void setList(List<MemberEntity> list) {
    }

    /** Would redraw the rows. */
    public void refreshView() {
    }
}
