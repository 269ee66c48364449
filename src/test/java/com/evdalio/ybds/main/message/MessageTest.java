/*
 * Covers the message screen and its lists. The category rows show unread counts and the latest
 * notice, and each row opens its own list. The follow list pages by ten and recovers from a failed
 * page. The conversation row opens a chat and asks before deleting. open() builds MessageA, takes
 * its fragment from the container and waits for five rows. row() finds a row by item type, so
 * tests do not depend on the category order.
 */
package com.evdalio.ybds.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.chat.ChatA;
import com.evdalio.ybds.dialog.TipDialog;
import com.evdalio.ybds.main.message.bean.MessageBean;
import com.evdalio.ybds.main.message.follow.FollowListA;
import com.evdalio.ybds.main.message.follow.FollowListP;
import com.evdalio.ybds.main.message.praise.PraiseListA;
import com.evdalio.ybds.main.message.recommend.RecommendListA;
import com.evdalio.ybds.main.message.system.SystemListA;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.user.TokenCache;
import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

public class MessageTest extends AppTest {

    /**
     * Waiting for five laid-out rows lets row() treat child indexes as adapter positions.
     */
    private static MessageF open() {
        MessageA activity = Robolectric.buildActivity(MessageA.class).setup().get();
        MessageF messages = (MessageF) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        idleUntil(() -> messages.recyclerView.getChildCount() == 5);
        return messages;
    }

    /**
     * Maps the first adapter item of the type to the child at the same index. This holds while all
     * rows are laid out from the top. A missing type fails the test.
     */
    private static View row(MessageF messages, int type) {
        for (int i = 0; i < messages.adapter.getData().size(); i++) {
            if (messages.adapter.getData().get(i).getItemType() == type) {
                return messages.recyclerView.getChildAt(i);
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    @Test
    public void categoriesShowUnreadNoticesAndOpenTheirLists() {
        signIn("13900000601", 1);
        main.notify("13900000601", 4, "小红", "关注了你");
        main.notify("13900000601", 4, "小明", "关注了你");
        main.notify("13900000601", 99, null, "直播功能升级通知");
        MessageF messages = open();

        View follow = row(messages, MessageBean.TYPE_FOLLOW);
        assertEquals("2", ((TextView) follow.findViewById(R.id.msg_unread_num)).getText().toString());
        // The row counts both follow notices and shows the text of the later one.
        assertEquals("小明关注了你", ((TextView) follow.findViewById(R.id.msg_item_one_channer)).getText().toString());
        assertEquals("直播功能升级通知", ((TextView) row(messages, MessageBean.TYPE_SYSTEM)
                .findViewById(R.id.msg_item_one_channer)).getText().toString());
        assertEquals(View.INVISIBLE, row(messages, MessageBean.TYPE_ZAN).findViewById(R.id.msg_unread_num).getVisibility());

        Object[][] lists = {{MessageBean.TYPE_FOLLOW, FollowListA.class}, {MessageBean.TYPE_ZAN, PraiseListA.class},
                {MessageBean.TYPE_RECOMMEND, RecommendListA.class}, {MessageBean.TYPE_SYSTEM, SystemListA.class}};
        for (Object[] list : lists) {
            row(messages, (Integer) list[0]).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) list[1]).getName(), next.getComponent().getClassName());
        }
        // Opening the follow list is expected to mark its notices read, which hides the count.
        idleUntil(() -> ((TextView) row(messages, MessageBean.TYPE_FOLLOW).findViewById(R.id.msg_unread_num))
                .getVisibility() == View.INVISIBLE);
    }

    @Test
    public void followListLoadsPageAfterPage() {
        signIn("13900000602", 1);
        // Thirteen follows fill one page of ten, newest first, and leave three for the next page.
        for (int i = 0; i < 13; i++) {
            main.notify("13900000602", 4, "粉丝" + i, "关注了你");
        }
        FollowListA follows = Robolectric.buildActivity(FollowListA.class).setup().get();
        idleUntil(() -> follows.adapter.getData().size() == 10);
        assertEquals("粉丝12", follows.adapter.getData().get(0).getAbout_user().getName());

        // A next page that fails (the sign-in lapsed) reaches no default error handler, and the
        // same page is asked for again.
        List<Throwable> unhandled = new ArrayList<>();
        // Any error that escapes to RxJava's global handler is collected instead of thrown. The
        // handler is reset in finally so later tests get the default handler back.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            TokenCache.instance().clearToken();
            follows.presenter.loadMore();
            // Stops at the first escaped error, or when the presenter's page is back at 1, which
            // means the failed second page will be requested again.
            idleUntil(() -> !unhandled.isEmpty() || ((FollowListP) follows.presenter).page == 1);
            assertEquals(Collections.emptyList(), unhandled);
        } finally {
            RxJavaPlugins.reset();
        }
        // Signing in again restores a token, so scrolling to the end loads the remaining three
        // follows, the oldest last.
        signIn("13900000602", 1);

        idleUntil(() -> follows.recyclerView.getChildCount() > 0);
        follows.recyclerView.scrollBy(0, 100_000);
        idleUntil(() -> follows.adapter.getData().size() == 13);
        assertEquals("粉丝0", follows.adapter.getData().get(12).getAbout_user().getName());
    }

    @Test
    public void conversationOpensTheChatAndALongPressAsksBeforeDeleting() {
        BackendServer.Master master = signIn("13900000603", 1);
        // Logs the IM session in as the master before two outgoing messages create conversations
        // with peers 20016 and 20017. Both callbacks ignore the result.
        V2TIMManager.getInstance().login(master.userId, "sig", new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getInstance().sendMessage(new V2TIMMessage("您好"), "20016", null, null, null);
        V2TIMManager.getInstance().sendMessage(new V2TIMMessage("您好，订单已收到"), "20017", null, null, null);
        MessageF messages = open();
        ConversationLayout im = row(messages, MessageBean.TYPE_MESSAGE).findViewById(R.id.conversation_layout);
        View conversation = null;
        for (int i = 0; i < im.getConversationList().getChildCount(); i++) {
            View candidate = im.getConversationList().getChildAt(i);
            // The row for peer 20017 is found by its leading text, and the loop keeps the last
            // match.
            if (((TextView) candidate).getText().toString().startsWith("20017")) {
                conversation = candidate;
            }
        }

        conversation.performClick();
        Intent chat = shadowOf(messages.requireActivity()).getNextStartedActivity();
        assertEquals(ChatA.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the peer id in the serializable chatInfo extra.
        assertEquals("20017", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        conversation.performLongClick();
        TipDialog ask = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除该会话吗？", ask.contentView.getText().toString());
        int rows = im.getConversationList().getChildCount();
        // Confirming removes exactly one row, and no row left starts with 20017.
        ask.commitButton.performClick();
        assertEquals(rows - 1, im.getConversationList().getChildCount());
        for (int i = 0; i < im.getConversationList().getChildCount(); i++) {
            assertFalse(((TextView) im.getConversationList().getChildAt(i)).getText().toString().startsWith("20017"));
        }
    }
}
