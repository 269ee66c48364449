/*
 * Shared singleton watcher for conversation unread counts; updateUnread discards the count it
 * receives.
 */
package app.di;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public final class UnreadListener implements ConversationManagerKit.MessageUnreadWatcher {
    public static final UnreadListener instance = new UnreadListener();

    @Override
    public final void updateUnread(int i) {
    }
}
