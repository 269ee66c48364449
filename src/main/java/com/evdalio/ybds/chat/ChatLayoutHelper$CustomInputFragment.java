/*
 * Supplies a custom input panel with two buttons. Each shows a toast, then sends the same custom
 * message, a CustomHelloMessage serialized to JSON by Gson, through the owning chat layout.
 */
package com.evdalio.ybds.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.evdalio.ybds.R;

public class ChatLayoutHelper$CustomInputFragment extends BaseInputFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_input_fragment_layout, container, false);
        Button button1 = view.findViewById(R.id.custom_button_1);
        // The toast appears before the layout check, so it shows even when no chat layout is
        // attached and nothing is sent.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShortMessage("自定义的按钮1");
                if (getChatLayout() == null) {
                    return;
                }
                // A fresh CustomHelloMessage is serialized on every click, and its JSON becomes
                // the custom message's payload.
                String desc = new Gson().toJson(new CustomHelloMessage());
                MessageInfo msg = MessageInfoUtil.buildCustomMessage(desc);
                getChatLayout().sendMessage(msg, false);

            }
        });
        Button button2 = view.findViewById(R.id.custom_button_2);
        // Same flow as button 1; only the toast text differs.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShortMessage("自定义的按钮2");
                if (getChatLayout() == null) {
                    return;
                }

                String desc = new Gson().toJson(new CustomHelloMessage());
                MessageInfo msg = MessageInfoUtil.buildCustomMessage(desc);
                getChatLayout().sendMessage(msg, false);
            }
        });
        return view;
    }
}
