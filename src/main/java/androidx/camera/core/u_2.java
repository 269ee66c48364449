package androidx.camera.core;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * Stateless callbacks shared as singletons; the kind picks what each one does.
 */
public final class u_2 implements ConversationListLayout.OnItemLongClickListener {
    public static final u_2 i = new u_2(8);

    public final int a;

    public u_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onItemLongClick(View view, int position, ConversationInfo conversationInfo) {
        switch (this.a) {
            default:
        }
    }
}
