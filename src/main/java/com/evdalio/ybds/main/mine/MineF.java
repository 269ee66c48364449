/*
 * Shows the user's balance on a fragment inflated from the mine layout and connects its buttons to
 * shared click handlers. The constructor creates a MineFP with this fragment as its view. initView
 * then looks up the balance text, the title bar and the buttons. onResume rewrites the balance
 * from the UserManager singleton's master data each time the fragment resumes. Every lookup is
 * null-checked, so a view missing from the layout leaves that control without a handler instead of
 * throwing.
 */
package com.evdalio.ybds.main.mine;

import android.view.View;
import android.widget.TextView;

import com.cq.ybds.lib.mvp.XFragment;
import com.luck.picture.lib.camera.view.d_2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

import app.ui.click.ItemClickListener;

import app.ui.click.NavClickListener;

import app.user.UserManager;

import app.withdraw.WithdrawClickListener;

/**
 * 我的界面
 */
public class MineF extends XFragment<Object> implements MineC$View {

    /**
     * Assigned in initView; onResume skips the balance update while this is still null.
     */
    public TextView moneyText;
    public static final int DEFAULT_FLAG = 0;

    public MineF() {
        super(R.layout.fragment_mine);
        presenter = new MineFP(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (moneyText != null) {
            moneyText.setText(UserManager.SingletonHolder.instance.getMasterData().getMoney());
        }
    }

    @Override
    public void initView() {
        moneyText = (TextView) findView(R.id.tv_price);
        CustomTitleLayout view = (CustomTitleLayout) findView(R.id.ctl_title);
        if (view != null) {
            view.setCustomClickLister(new CustomTitleLayout.TitleClickListener() {
                @Override
                public void onBackClick() {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        View detailed = findView(R.id.btn_detailed);
        if (detailed != null) {
            detailed.setOnClickListener(ItemClickListener.detailClick);
        }
        View settings = findView(R.id.btn_set);
        if (settings != null) {
            settings.setOnClickListener(NavClickListener.settingsClick);
        }
        View commit = findView(R.id.btn_commit);
        if (commit != null) {
            commit.setOnClickListener(WithdrawClickListener.INSTANCE);
        }

        View mainAction = findView(R.id.mine_action);
        if (mainAction != null) {
            mainAction.setOnClickListener(new d_2(this, 16));
        }
    }
}
