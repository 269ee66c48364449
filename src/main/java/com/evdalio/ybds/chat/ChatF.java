/*
 * Hosts a chat screen built on the chat UI library's ChatLayout. onCreateView reads a ChatInfo
 * from the arguments and wires the title bar, message, input and forward-select listeners. When no
 * ChatInfo is given, chatLayout stays null, which is why every lifecycle method checks it.
 * onActivityResult handles two returns: a picked member card, which is inserted into the input,
 * and a list of forward targets, to each of which forwardMessages are sent with forwardFlag.
 * onPause and onResume toggle the chat manager's shown flag, and onDestroy leaves the chat.
 */
package com.evdalio.ybds.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cq.lib.data.log.XLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.evdalio.ybds.R;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import chatlisteners.ForwardSelectListener;
import chatlisteners.ItemClickListener;
import chatlisteners.StartActivityListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面
 */
public class ChatF extends BaseFragment {
    public static final int DEFAULT_CODE = 0;

    public View rootView;
    public ChatLayout chatLayout;
    public TitleBarLayout titleBar;
    public ChatInfo chatInfo;

    // 转发标志
    public int forwardFlag;
    // 待转发的消息
    public List<MessageInfo> forwardMessages = null;


    /**
     * Request 1 with result 3 carries a selected user id and name card. Request 101 with result
     * 101 carries the conversations picked for forwarding. Any other pair of codes is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择用户名片后返回时的处理
        if (requestCode == 1 && resultCode == 3) {
            String groupId = data.getStringExtra("user_id_select");
            String groupCard = data.getStringExtra("user_namecard_select");
            chatLayout.getInputLayout().updateInputText(groupCard, groupId);
        }
        // 从转发选择页面返回时的处理
        else if (requestCode == 101 && resultCode == 101) {
            if (data == null) {
                return;
            }
            // forwardMessages and forwardFlag must be filled before the forward picker returns. A
            // null or empty message list ends the call without sending anything.
            if (forwardMessages == null || forwardMessages.isEmpty()) {
                return;
            }
            ArrayList<ConversationBean> list = data.getParcelableArrayListExtra("forward_select_conversation_key");
            if (list == null || list.isEmpty()) {
                return;
            }

            for (int index = 0; index < list.size(); index++) {

                // A getIsGroup value of 1 marks a group target; any other value is treated as a
                // one-to-one chat.
                boolean isGroupSelectChat = list.get(index).getIsGroup() == 1;
                String conversationID = list.get(index).getConversationID();
                // Builds the title of the forwarded bundle. For a chat of type 2 it is the chat id
                // followed by the forward_chats string. For any other type it is the logged-in
                // user, the and_text string, the chat id and forward_chats_c2c. For example, type
                // 2 with id g1 gives g1 plus the forward_chats text.
                String forwardName = chatInfo.getType() == 2 ? chatInfo.getId() + getString(R.string.forward_chats) : V2TIMManager.getInstance().getLoginUser() + getString(R.string.and_text) + chatInfo.getId() + getString(R.string.forward_chats_c2c);
                boolean isCurrentChat = false;
                // A null conversation id skips the comparison and leaves isCurrentChat false, so
                // equals is never called on null.
                if (conversationID == null) {
                } else if (conversationID.equals(chatInfo.getId() /*获取当前的会话id*/)) {
                    isCurrentChat = true;
                }
                // Makes one forward call per selected conversation. Outcomes are only logged, so a
                // failure for one target does not stop the rest.
                chatLayout.getChatManager().forwardMessage(forwardMessages, isGroupSelectChat, conversationID, forwardName,
                        forwardFlag, isCurrentChat, false, new IUIKitCallBack() {
                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                XLog.v("sendMessage fail:" + errCode + "=" + errMsg);
                            }

                            @Override
                            public void onSuccess(Object data) {
                                XLog.v("sendMessage onSuccess:");
                            }
                        });
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is returned bare if there are no arguments or no ChatInfo; in that case
        // chatLayout and titleBar stay null.
        rootView = inflater.inflate(R.layout.fragment_base_chat, container, false);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return rootView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return rootView;
        }
        chatLayout = (ChatLayout) rootView.findViewById(R.id.chat_layout);
        // 聊天组件的默认UI和交互初始化
        chatLayout.initDefault();
        // 传入会话信息
        chatLayout.setChatInfo(chatInfo);
        titleBar = chatLayout.getTitleBar();
        titleBar.setOnLeftClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        titleBar.setRightIcon(R.drawable.ic_more);
        // The right icon is always set, but a click listener is attached only for chats of type 1.
        if (chatInfo.getType() == 1) {
            titleBar.setOnRightClickListener(v -> {
                // 单聊时右侧按钮的点击处理
            });
        }
        chatLayout.setForwardSelectActivityListener(new ForwardSelectListener(this));
        chatLayout.getMessageLayout().setOnItemClickListener(new ItemClickListener(this));

        // 输入区启动页面的监听
        chatLayout.getInputLayout().setStartActivityListener(new StartActivityListener(this));
        getActivity();
        chatInfo.getId();
        chatLayout.getInputLayout();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }

    /**
     * Saves the unsent input as a draft and marks the chat as not shown. It stops AudioPlayer
     * playback whether or not chatLayout exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (chatLayout != null) {
            if (chatLayout.getInputLayout() != null) {
                chatLayout.getInputLayout().setDraft();
            }
            if (chatLayout.getChatManager() != null) {
                chatLayout.getChatManager().setChatFragmentShow(false);
            }
        }
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * Counterpart of onPause: marks the chat as shown again. The draft is not touched here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (chatLayout != null) {
            if (chatLayout.getChatManager() != null) {
                chatLayout.getChatManager().setChatFragmentShow(true);
            }
        }
    }


}
