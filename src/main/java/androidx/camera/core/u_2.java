package androidx.camera.core;

import android.view.View;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cq.lib.data.log.XLog;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.yanzhenjie.permission.Action;
import java.util.List;

/**
 * Stateless callbacks shared as singletons; the kind picks what each one does.
 */
public final class u_2 implements ConversationListLayout.OnItemLongClickListener, OSSProgressCallback<PutObjectRequest>, Action<List<String>> {
    public static final u_2 i = new u_2(8);
    /** Logs how far an OSS upload has gone. */
    public static final u_2 j = new u_2(9);

    public final int a;

    public u_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onItemLongClick(View view, int position, ConversationInfo conversationInfo) {
        switch (this.a) {
            case 8: {
                // A long press on a conversation asks before deleting it (a_2 case 5).
                com.evdalio.ybds.dialog.TipDialog dialog = new com.evdalio.ybds.dialog.TipDialog(view.getContext());
                dialog.titleView.setText("提示");
                dialog.contentView.setText("确定删除该会话吗？");
                dialog.tag = new conversation.ConversationHolder(position, conversationInfo);
                dialog.show();
                return;
            }
            default:
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        XLog.d("upload " + request.getObjectKey() + ": " + currentSize + "/" + totalSize);
    }
    public static final u_2 g = new u_2(6);

    @Override
    public void onAction(List<String> permissions) {
        switch (this.a) {
            case 6: {
                // Storage was refused, so the signature cannot be saved.
                app.util.ToastUtils.show("请授权文件读写权限");
                return;
            }
            default:
        }
    }
}
