/*
 * Observer shared by several screens whose type selects how an emitted value updates the owner.
 * The branches update the selected-major counter, video deletion results, the home banner and the
 * profile header, and every other type updates the withdraw balance. Each branch casts owner and
 * value to its own classes and keeps no state between calls.
 */
package app.profile;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evdalio.ybds.R;
import com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment;
import com.evdalio.ybds.features.major_assets.controller.DeleteState;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment;
import com.evdalio.ybds.main.data.BannerAds;
import com.evdalio.ybds.main.home.HomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.evdalio.ybds.main.mine2.MineFragment;
import com.evdalio.ybds.wallet.WithDrawActivity;

import app.user.UserManager;
import app.util.ToastUtils;

import java.util.HashSet;
import java.util.List;

// One observer class shared by several screens; type selects which owner and handling apply
public final class FragmentObserver implements Observer {

    public final int type;
    public final Object owner;

    public FragmentObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        switch (this.type) {
            case 0:{
                CareerInfoFragment fragment = (CareerInfoFragment) owner;
                HashSet selectedIds = (HashSet) o;
                // Sizes above twelve leave the previous text, so the counter never shows more than
                // the cap; five selected ids show 5 / 12.
                if (selectedIds.size() <= 12) {
                    fragment.getBinding().countText.setText(selectedIds.size() + " / 12");
                }
                break;
            }

            case 1:{
                VideoListFragment fragment = (VideoListFragment) owner;
                DeleteState deleteState = (DeleteState) o;
                // 显示结果
                if (deleteState instanceof DeleteState.Success) {
                    // Success removes the row at the reported position, Fail shows a toast, and
                    // any other state does nothing.
                    DeleteState.Success success = (DeleteState.Success) deleteState;
                    fragment.getAdapter().notifyItemRemoved(success.getPosition());
                } else if (deleteState instanceof DeleteState.Fail) {
                    ToastUtils.show("删除失败");
                }
                break;
            }

            case 2:{
                HomeFragment fragment = (HomeFragment) owner;
                List<BannerAds> res = (List<BannerAds>) o;
                // Banner items are appended to the adapter, not replaced, so a repeated emission
                // adds them again; an empty list hides the banner.
                if (!res.isEmpty()) {
                    fragment.getBinding().banner.setVisibility(View.VISIBLE);
                    for (BannerAds ads : res) {
                        ((BaseQuickAdapter) fragment.getBannerAdapter()).addData(ads);
                    }
                } else {
                    fragment.getBinding().banner.setVisibility(View.GONE);
                }
                break;
            }

            case 3:{
                MineFragment fragment = (MineFragment) owner;
                MasterData it = (MasterData) o;

                // The value is also stored on the user singleton as the current master data.
                UserManager.SingletonHolder.instance.masterData = it;
                com.bumptech.glide.Glide.with(fragment)
                        .load(it.getMaster_avatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar).into(fragment.getBinding().avatarImage);
                fragment.getBinding().nameText.setText(it.getName());

                // Any positive contract time counts as signed; zero or negative shows the unsigned
                // text.
                boolean isAgreed = it.getContract_time() > 0;
                fragment.getBinding().contractText.setText(isAgreed ? "已签约" : "未签约");

                // The raw contract time and cash ratio are copied into the fragment fields as they
                // stand.
                fragment.agreedCount = it.getContract_time();
                fragment.title = it.getCashRatio();
                break;
            }

            default:{
                WithDrawActivity activity = (WithDrawActivity) owner;
                MasterData it = (MasterData) o;
                // money is assigned even when the balance is "-1".
                activity.money = it.getMoney();
                // Only a balance other than -1 updates the balance text and installs the submit
                // listener built from the activity, this data and 8. For -1 only a toast is shown,
                // and any earlier listener stays on the button.
                if (!"-1".equals(it.getMoney())) {
                    activity.getBinding().balanceText.setText("当前余额" + it.getMoney() + " 元");
                    activity.getBinding().submitButton.setOnClickListener(new com.luck.picture.lib.e_2(activity, it, 8));
                } else {
                    ToastUtils.show("获取余额失败，请稍后再试");
                }
                break;
            }
        }
    }
}
