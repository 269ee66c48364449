/*
 * Handles taps for several lists, with type choosing the branch and fixing what the owner, item
 * and adapter fields must hold. Type 0 toggles a major field in the career form's view model under
 * a cap of twelve, and type 1 opens a share sheet for an article. Types other than 0, 1 and 2,
 * including the 3 set by the second constructor, select a service category. Each branch casts the
 * fields itself, so objects of other classes fail with ClassCastException on the first tap.
 */
package app.profile;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.evdalio.ybds.features.authentication.data.MajorField;
import com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment;
import com.evdalio.ybds.features.authentication.viewmodel.InputInfoViewModel;
import com.evdalio.ybds.features.major_assets.data.Article;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticleShareDialogListener;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.features.major_assets.presentation.video.details.adapter.VideoCommentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdalio.ybds.features.major_service.AddServiceActivity;
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog;

import app.util.ToastUtils;

import java.util.HashSet;

// One click listener class shared by several screens; type selects how the three objects are used
public final class ClickListener implements View.OnClickListener {

    public final int type;
    public final Object item;
    public final Object adapter;
    public final Object owner;

    /**
     * Arguments are stored as given, and the type must match the classes its onClick branch casts
     * them to.
     */
    public ClickListener(Object owner, Object item, Object adapter, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:{
                CareerInfoFragment owner = (CareerInfoFragment) this.owner;
                MajorField item = (MajorField) this.item;
                CareerInfoFragment.MajorAdapter adapter = (CareerInfoFragment.MajorAdapter) this.adapter;

                // 点击行为
                HashSet currentSelected = (HashSet) owner.getViewModel().selectedIds.getValue();

                // Toggle: a tapped id already in the set is removed from both the id set and the
                // auth info list. Otherwise it is added only while fewer than twelve are selected,
                // so with twelve chosen a new tap shows a toast and changes nothing.
                if (currentSelected.contains(item.getId())) {
                    // 取消选中
                    InputInfoViewModel model = owner.getViewModel();
                    model.selectedIdSet.remove(item.getId());
                    model.authInfo.getBe_good_at().remove(item);
                    Log.e("Xxx", model.selectedIdSet.toString());
                    // Posting the same set object back is what notifies observers of selectedIds
                    // of the change.
                    model.selectedIds.postValue(model.selectedIdSet);
                } else {
                    // 选中（如果没超过12个）
                    if (((HashSet) owner.getViewModel().selectedIds.getValue()).size() < 12) {
                        InputInfoViewModel model = owner.getViewModel();
                        model.selectedIdSet.add(item.getId());
                        model.authInfo.getBe_good_at().add(item);
                        Log.e("Xxx", model.selectedIdSet.toString());
                        model.selectedIds.postValue(model.selectedIdSet);
                    } else {
                        ToastUtils.show("最多选择12个");
                    }
                }

                // 通知列表刷新
                Activity act = owner.getActivity();
                // getActivity returns null once the fragment is detached, and in that case the
                // list is not refreshed.
                if (act != null) {
                    act.runOnUiThread(adapter::notifyDataSetChanged);
                }
                break;
            }

            case 1:{
                // In this branch the fields play other roles: owner holds the adapter, item the
                // fragment and adapter the article.
                BaseQuickAdapter adapter = (BaseQuickAdapter) this.owner;
                ArticlesListFragment fragment = (ArticlesListFragment) this.item;
                Article item = (Article) this.adapter;

                AppleStyleBottomSheetDialog d = new AppleStyleBottomSheetDialog(adapter.getContext(), "分享", new ArticleShareDialogListener(fragment, item, adapter));
                d.show();
                break;
            }

            case 2:{
                VideoCommentAdapter adapter = (VideoCommentAdapter) this.owner;
                break;
            }

            default:{
                MajorField item = (MajorField) this.item;
                AddServiceActivity activity = (AddServiceActivity) this.owner;
                BaseQuickAdapter adapter = (BaseQuickAdapter) this.adapter;
                // Tapping the category that is already chosen leaves categoryId and the list
                // untouched; a new one is stored and the whole list is redrawn.
                if (item.getId() != activity.categoryId) {
                    activity.categoryId = item.getId();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Fixes type at 3, which falls to the default branch of onClick, and keeps the usual field
     * roles.
     */
    public ClickListener(MajorField item, AddServiceActivity owner, BaseQuickAdapter adapter) {
        this.type = 3;
        this.item = item;
        this.owner = owner;
        this.adapter = adapter;
    }
}
