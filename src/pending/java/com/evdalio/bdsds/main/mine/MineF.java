/*
 * Fragment that shows the user's money from UserManager and routes its buttons to shared click
 * listeners. The constructor gives XFragment the layout and creates a MineFP. initView finds the
 * money text and wires the back, detail, settings and commit controls. onResume rewrites the money
 * each time the fragment resumes.
 */
package com.evdalio.bdsds.main.mine;

import android.view.View;
import android.widget.TextView;

import com.app.main.feature.account.user.UserManager;
import com.app.main.feature.mine.CommitClickListener;
import com.app.main.feature.mine.DetailedClickListener;
import com.app.main.feature.mine.SettingClickListener;

import com.cq.ybds.lib.mvp.XFragment;
import com.evdalio.bdsds.view.CustomTitleLayout;
import com.evdalio.ybds.R;

@SuppressWarnings("FieldCanBeLocal")
public class MineF extends XFragment implements MineC$View {
    public static final int DEFAULT_VALUE = 0;
    public TextView moneyView;

    public MineF() {
        super(R.layout.fragment_mine);
        presenter = new MineFP(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // moneyView is set only in initView, so this skips a resume before then or a layout
        // without the text view.
        if (moneyView != null) {
            moneyView.setText(UserManager.Holder.INSTANCE.getUser().getMoney());
        }
    }

    @Override
    public void initView() {
        moneyView = (TextView) findView(R.id.tv_price);

        final CustomTitleLayout customTitleLayout = (CustomTitleLayout) findView(R.id.ctl_title);
        if (customTitleLayout != null) {
            customTitleLayout.setCustomClickLister(new CustomTitleLayout.TitleClickListener() {
                @Override
                public void onBackClick() {
                    // getActivity is null once the fragment is detached, and the back click then
                    // does nothing.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }

        // Each lookup is null-checked, so a missing button is simply left unwired.
        View goDetailed = findView(R.id.btn_detailed);
        if (goDetailed != null) goDetailed.setOnClickListener(DetailedClickListener.INSTANCE);

        View setButton = findView(R.id.btn_set);
        if (setButton != null) setButton.setOnClickListener(SettingClickListener.INSTANCE);

        View commitButton = findView(R.id.btn_commit);
        if (commitButton != null) commitButton.setOnClickListener(CommitClickListener.INSTANCE);
    }
}
