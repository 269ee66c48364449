package conversation;

import com.evdalio.ybds.dialog.TipDialog;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * The conversation a delete prompt is about: its row, the conversation, and the list that holds it.
 */
public final class ConversationHolder extends TipDialog.TipHolder {
    public final int position;
    public final ConversationInfo item;
    public final ListRef adapter = new ListRef();

    public ConversationHolder(int position, ConversationInfo item) {
        this.position = position;
        this.item = item;
    }

    /** The conversation list's manager. */
    public static final class ListRef {
        public final ConversationManagerKit manager = ConversationManagerKit.getInstance();
    }
}
