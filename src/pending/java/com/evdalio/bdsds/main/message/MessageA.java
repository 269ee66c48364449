/*
 * Hosts the message screen: registered under an ARouter path, it inflates a layout holding a
 * custom title bar and a container, closes itself when the title's back button is tapped, and
 * places a new MessageF into the container in one fragment transaction.
 */
package com.evdalio.bdsds.main.message;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.bdsds.view.CustomTitleLayout;
import com.evdalio.ybds.R;

/**
 * @Description 消息
 */
@Route(path = "/message/MessageActivity")
public class MessageA extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        CustomTitleLayout ctl = findViewById(R.id.ctl_title);
        ctl.setCustomClickLister(new CustomTitleLayout.TitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace, not add, so any fragment already in the container is removed before MessageF
        // goes in.
        ft.replace(R.id.container,new MessageF());
        ft.commit();
    }
}
