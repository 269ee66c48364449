/*
 * Receives LiveData updates for many screens and pushes each value into the owner's views, with
 * type choosing the branch and the classes that owner and the value are cast to. The branches fill
 * the career and personal info forms, the service dialog and list adapters, and show article
 * deletion results and the video list. They also load service categories, show the once-a-day
 * contract dialog on the main screen, trigger a home refresh and fill the order list. Every other
 * type handles the withdraw screen's bank card. No state is kept beyond owner and type, so one
 * instance serves one screen and one kind of value.
 */
package app.profile;

import android.graphics.Color;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.authentication.data.MajorField;
import com.evdalio.ybds.features.authentication.data.ReAuth;
import com.evdalio.ybds.features.authentication.data.ReAuthDetail;
import com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment;
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment;
import com.evdalio.ybds.features.live.presentation.dialog.LivingShowServiceDialog;
import com.evdalio.ybds.features.major_assets.controller.DeleteState;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment;
import com.evdalio.ybds.features.major_service.AddServiceActivity;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.main.home.HomeFragment;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.evdalio.ybds.main.view.ContractAlertDialog;
import com.evdalio.ybds.order.OrderListFragment;
import com.evdalio.ybds.wallet.WithDrawActivity;
import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean;

import app.cache.MmkvStore;
import app.log.Log2;
import app.main.listeners.ContractDialogListener;
import com.alibaba.android.arouter.launcher.ARouter;
import app.user.UserManager;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// One observer class shared by several screens; type selects which owner and handling apply
public final class DataObserver implements Observer {

    public final int type;
    public final Object owner;

    /**
     * The owner must be an instance of the class its branch casts to, and the observed values must
     * match that branch's expected type.
     */
    public DataObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        switch (this.type) {
            case 0:{
                CareerInfoFragment fragment = (CareerInfoFragment) owner;
                // Items are appended to whatever the adapter already holds, so a second emission
                // adds its fields after the first set.
                for (MajorField item : (List<MajorField>) o) {
                    fragment.majorAdapter.addData(item);
                }
                break;
            }

            case 1:{
                PersonalInfoFragment fragment = (PersonalInfoFragment) owner;
                ReAuth auth = (ReAuth) o;
                Log.e("xxx", auth.toString());
                ReAuthDetail detail = auth.getAuth();
                // Each text field is refilled from the re-auth detail through a new Editable,
                // replacing whatever the user had typed.
                fragment.getBinding().etNickname.setText(Editable.Factory.getInstance().newEditable(detail.getNickname()));
                fragment.getBinding().etName.setText(Editable.Factory.getInstance().newEditable(detail.getName()));
                fragment.getBinding().etPhone.setText(Editable.Factory.getInstance().newEditable(detail.getPhone()));
                // A sex of 1 checks the male button; any other value, including 0, checks female.
                fragment.getBinding().sexGroup.check(detail.getSex() == 1 ? R.id.male : R.id.female);
                fragment.getBinding().tvAddress.setText(detail.getAddress());
                fragment.getBinding().etCardId.setText(Editable.Factory.getInstance().newEditable(detail.getCard_id()));
                fragment.getBinding().etIntroduce.setText(Editable.Factory.getInstance().newEditable(detail.getIntroduce()));

                // The three image URLs are stored in the fragment fields phone, name and idNumber,
                // and Glide loads those same values into the matching previews.
                fragment.phone = detail.getMaster_avatar();
                fragment.getBinding().avatarContainer.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(fragment.requireContext()).load(fragment.phone).into(fragment.getBinding().ivAvatar);
                fragment.name = detail.getCard_face();
                com.bumptech.glide.Glide.with(fragment.requireContext()).load(fragment.name).into(fragment.getBinding().ivCardFace);
                fragment.idNumber = detail.getCard_back();
                com.bumptech.glide.Glide.with(fragment.requireContext()).load(fragment.idNumber).into(fragment.getBinding().ivCardBack);

                // Every label whose field key appears in the fail list turns the same highlight
                // colour; unlisted labels keep their current colour, since nothing here resets
                // them.
                if (detail.getFail_field().contains("master_avatar")) {
                    fragment.getBinding().avatarLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("nickname")) {
                    fragment.getBinding().nicknameLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("name")) {
                    fragment.getBinding().nameLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("phone")) {
                    fragment.getBinding().phoneLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("sex")) {
                    fragment.getBinding().sexLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("address")) {
                    fragment.getBinding().addressLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("card_type")) {
                    fragment.getBinding().cardTypeLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("card_id")) {
                    fragment.getBinding().cardIdLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("card_face")) {
                    fragment.getBinding().cardFaceLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("card_back")) {
                    fragment.getBinding().cardBackLabel.setTextColor(Color.parseColor("#C00000"));
                }

                if (detail.getFail_field().contains("introduce")) {
                    fragment.getBinding().introduceLabel.setTextColor(Color.parseColor("#C00000"));
                }
                break;
            }

            case 2:{
                LivingShowServiceDialog dialog = (LivingShowServiceDialog) owner;
                // setList replaces the dialog adapter's whole list with the emitted one.
                ArrayList data = (ArrayList) o;
                ((BaseQuickAdapter) dialog.getAdapter()).setList(data);
                break;
            }

            case 3:{
                ArticlesListFragment fragment = (ArticlesListFragment) owner;
                DeleteState deleteState = (DeleteState) o;
                // 显示结果
                if (deleteState instanceof DeleteState.Success) {
                    // Only the removed row is animated out at its reported position; a Fail state
                    // shows a toast and other states are ignored.
                    DeleteState.Success success = (DeleteState.Success) deleteState;
                    fragment.getMAdapter().notifyItemRemoved(success.getPosition());
                } else if (deleteState instanceof DeleteState.Fail) {
                    ToastUtils.show("删除失败");
                }
                break;
            }

            case 4:{
                VideoListFragment fragment = (VideoListFragment) owner;
                List videoList = (List) o;
                // Both the load-more and refresh indicators are stopped first, whichever of them
                // started the request.
                fragment.getBinding().refreshLayout.finishLoadMore();
                fragment.getBinding().refreshLayout.finishRefresh();
                // Load-more is disabled for an empty list and enabled otherwise. An empty list swaps the
                // recycler view for the empty text without touching the adapter.
                if (videoList.isEmpty()) {
                    fragment.getBinding().textView.setVisibility(View.VISIBLE);
                    fragment.getBinding().textView.setText("您还没有发布视频");
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);
                    fragment.getBinding().refreshLayout.setEnableLoadMore(false);
                } else {
                    fragment.getBinding().refreshLayout.setEnableLoadMore(true);
                    fragment.getBinding().textView.setVisibility(View.GONE);
                    fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    // setList replaces the adapter's data with this emission rather than adding to
                    // it.
                    fragment.getAdapter().setList(videoList);
                }
                break;
            }

            case 5:{
                AddServiceActivity addServiceActivity = (AddServiceActivity) owner;
                List<MajorField> categories = (List<MajorField>) o;
                // Clearing with setList(null) before appending makes each emission replace the
                // category list instead of extending it.
                addServiceActivity.getMAdapter().setList(null);
                for (MajorField item : categories) {
                    addServiceActivity.getMAdapter().addData(item);
                }
                break;
            }

            case 6:{
                MainActivity activity = (MainActivity) owner;
                MasterData masterData = (MasterData) o;

                // The master data is saved on the user singleton before any early return, so it is
                // updated even when no dialog is shown.
                UserManager.SingletonHolder.instance.masterData = masterData;

                // A non-zero contract time skips the contract dialog entirely.
                if (masterData.getContract_time() != 0) {
                    return;
                }

                long nowDate = System.currentTimeMillis();
                long lastShowContract = MmkvStore.getInstance().kv.decodeLong("lastShowContract");

                Calendar today = Calendar.getInstance();
                today.setTime(new Date(nowDate));

                Calendar lastSavedDay = Calendar.getInstance();
                lastSavedDay.setTime(new Date(lastShowContract));

                // Days match only when both year and day of year agree. For example, a last show
                // at 08:00 and now 20:00 on the same date returns here, while the same day of year
                // in a different year does not.
                boolean isSameDay = today.get(Calendar.YEAR) == lastSavedDay.get(Calendar.YEAR)
                        && today.get(Calendar.DAY_OF_YEAR) == lastSavedDay.get(Calendar.DAY_OF_YEAR);

                if (isSameDay) {
                    Log2.dump("当天已显示");
                    return;
                }

                // 如果Dialog是显示状态先隐藏
                if (activity.contractDialog != null && activity.contractDialog.isShowing()) {
                    // Dismissing before the field is reassigned keeps an earlier dialog from
                    // staying on screen with no reference to it.
                    activity.contractDialog.dismiss();
                }

                activity.contractDialog = new ContractAlertDialog(activity, new ContractDialogListener(activity));
                // The timestamp is saved before show, so a later emission on the same day returns
                // at the same-day check.
                MmkvStore.getInstance().kv.encode("lastShowContract", System.currentTimeMillis());
                activity.contractDialog.show();
                break;
            }

            case 7:{
                HomeFragment fragment = (HomeFragment) owner;
                // The emitted value is ignored; any change triggers a refresh of the home view
                // model.
                fragment.getViewModel().refresh();
                break;
            }

            case 8:{
                OrderListFragment fragment = (OrderListFragment) owner;
                ArrayList it = (ArrayList) o;
                fragment.showOrders(it);
                break;
            }

            default:{
                WithDrawActivity activity = (WithDrawActivity) owner;
                List<BankBean> banks = (List<BankBean>) o;
                // With no bank card, the bank route opens for a result with request code 5, and
                // bankBean is left unchanged.
                if (banks.isEmpty()) {
                    ARouter.getInstance().build("/bank/BankA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(activity, 5);
                } else {
                    // The first card is used. Its label is the bank name followed by the last four
                    // card characters, so card 123456789 gives Bank (6789), while a card of four
                    // characters or fewer is shown whole.
                    activity.bankBean = banks.get(0);
                    activity.getBinding().bankText.setText(
                            activity.bankBean.getBank() + " ("
                                    + (activity.bankBean.getCard().length() > 4 ? activity.bankBean.getCard().substring(activity.bankBean.getCard().length() - 4) : activity.bankBean.getCard()) + ")");
                }
                break;
            }
        }
    }
}
