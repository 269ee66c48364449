/*
 * Activity that hosts the message list, reached through the router path in its @Route annotation.
 * onCreate inflates the layout, makes the title bar's back button finish the activity, and places
 * a new MessageF in the container.
 */
package com.evdalio.ybds.main.message;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

@Route(path = "/message/MessageActivity")
public class MessageA extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        CustomTitleLayout customTitleLayout = findViewById(R.id.ctl_title);
        customTitleLayout.setCustomClickLister(new CustomTitleLayout.TitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // replace rather than add, so a fragment already in the container is swapped out instead
        // of having another stacked over it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new MessageF());
        transaction.commit();
    }
}
