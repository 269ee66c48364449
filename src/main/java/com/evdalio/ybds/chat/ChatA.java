/*
 * A chat screen that hosts a new ChatF for each intent it receives, both when it is created and in
 * onNewIntent.
 */
package com.evdalio.ybds.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;

/**
 * 聊天页：显示 ChatF，会话信息取自 Intent 的 "chatInfo"（ChatInfo）。
 */
public class ChatA extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current, so later reads see the newest conversation rather
        // than the first one.
        setIntent(intent);
        chat(intent);
    }

    /** The intent's extras, "chatInfo" among them, become the fragment's arguments. */
    private void chat(Intent intent) {
        ChatF fragment = new ChatF();
        fragment.setArguments(intent.getExtras());
        // replace drops the previous ChatF. commitAllowingStateLoss lets the change happen even
        // after the state has been saved, where it may not survive a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.chat_container, fragment)
                .commitAllowingStateLoss();
    }
}
