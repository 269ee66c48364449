package ui.listeners;

import android.app.Activity;

import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.share.ShareModel;
import com.evdalio.ybds.view.ShareDialog;

import app.util.ToastUtils;
import subscribers.ResultSubscriber;

/**
 * Share info for one article of the list: the loading dialog closes and the share sheet opens, or
 * a toast says the info could not be fetched.
 */
public final class ShareCallback extends ResultSubscriber<ShareModel> {
    public final ArticlesListFragment fragment;

    public ShareCallback(ArticlesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShareModel result) {
        Activity activity = fragment.requireActivity();
        activity.runOnUiThread(() -> {
            fragment.getLoadingDialog().dismiss();
            new ShareDialog(activity, result).show();
        });
    }

    @Override
    public void onError(Throwable t) {
        fragment.requireActivity().runOnUiThread(() -> fragment.getLoadingDialog().dismiss());
        ToastUtils.show("获取分享信息失败");
    }
}
