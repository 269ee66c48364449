// Stand-in for TUIKit's ConversationManagerKit, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unread total of the in-memory conversation list and the watchers told when it changes; deletes
 * by list index and rebuilds the lists on screen.
 */
public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();
    /** The conversation lists on screen. */
    final List<ConversationListLayout> shownLists = new CopyOnWriteArrayList<>();

    private ConversationManagerKit() {
        V2TIMManager.getInstance().addIMListener(new V2TIMManager.IMListener() {
            @Override
            public void onTotalUnreadChanged(long totalUnreadCount) {
                for (MessageUnreadWatcher watcher : watchers) {
                    watcher.updateUnread((int) totalUnreadCount);
                }
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Sum of the unread counts of all conversations. */
    public int getUnreadTotal() {
        return (int) V2TIMManager.getConversationManager().getTotalUnreadCount();
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    /** Removes the conversation at index of the list (info is not needed for that) and rebuilds the lists. */
    public void deleteConversation(int index, ConversationInfo info) {
        V2TIMConversationManager store = V2TIMManager.getConversationManager();
        store.deleteConversation(store.getConversationList().get(index).getConversationID());
        for (ConversationListLayout list : shownLists) {
            list.refresh();
        }
    }
}
