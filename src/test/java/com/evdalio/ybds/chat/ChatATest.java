/*
 * Robolectric tests of the chat screen. One test opens ChatA for a one-to-one conversation and
 * reads the title of the ChatF fragment hosted in chat_container. The other signs in, starts
 * MainActivity and waits for the IM login. It then forces an IM kick-offline and checks that the
 * stored token is emptied and the login screen is started. The @After hook resets UserManager's
 * loggedOut flag.
 */
package com.evdalio.ybds.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.account.presentation.login.LoginActivity;
import com.evdalio.ybds.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.cache.MmkvStore;
import app.user.UserManager;

public class ChatATest extends AppTest {

    /** Being sent offline logs the IM out for the rest of the process; the next test starts anew. */
    @After
    public void imLoggedBackIn() {
        UserManager.instance().loggedOut = false;
    }

    /** The chat screen as the new-message notification opens it. */
    private static ChatF openChat(String userId, String name) {
        ChatInfo info = new ChatInfo();
        info.setId(userId);
        // V2TIM_C2C makes this a one-to-one conversation rather than a group.
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setChatName(name);
        // ChatA reads the conversation from the "chatInfo" extra, and setup() runs create through
        // resume so the fragment is attached before it is looked up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatA.class).putExtra("chatInfo", info);
        ChatA chat = Robolectric.buildActivity(ChatA.class, intent).setup().get();
        // If chat_container holds no fragment this returns null, and the caller fails with a
        // NullPointerException on titleBar.
        return (ChatF) chat.getSupportFragmentManager().findFragmentById(R.id.chat_container);
    }

    @Test
    public void aChatOpensWithTheCustomersName() {
        signIn("13800000401", 1);
        assertEquals("李四", openChat("20401", "李四").titleBar.getMiddleTitle().getText().toString());
    }

    @Test
    public void signedInElsewhereTheMasterIsSentToLogin() {
        signIn("13800000402", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The kick only matters once the IM login has completed, which the loggedIn flag marks.
        idleUntil(() -> UserManager.instance().loggedIn);

        V2TIMManager.getInstance().kickOffline();

        // The stored token must be the empty string after the kick, not merely changed.
        assertEquals("", MmkvStore.getInstance().kv.decodeString("token"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
