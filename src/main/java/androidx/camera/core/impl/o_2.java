/*
 * Bridges several screens to RxJava results, pull-to-refresh, conversation clicks, permission
 * grants and fragment results. Each object pairs a target with a kind. Each callback switches on
 * the kind, casts the target to what that case expects and calls into it, and kinds a callback
 * does not list do nothing. The storage case writes the signature to a cache file and then hands
 * it to the OSS uploader, whose callback carries the flow on, so the file must exist before the
 * upload starts.
 */
package androidx.camera.core.impl;

import com.tencent.qcloud.tim.tuikit.live.base.BaseFragment;
import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import android.content.Intent;
import android.view.View;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import java.util.List;
import com.yanzhenjie.permission.Action;
import io.reactivex.functions.Consumer;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class o_2 implements io.reactivex.functions.Consumer<Object>, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout.OnItemClickListener, BaseFragment.OnPermissionGrandCallback, Action<List<String>>, com.evdalio.ybds.share.ShareDialog.ShareDialogListener, androidx.fragment.app.FragmentResultListener {
    /**
     * Kind numbers are checked per method, so an instance only does work in the callback whose
     * switch lists its kind.
     */
    public final int a;
    public final Object b_3;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onAllPermissionsGrand() {
        switch (a) {
            case 4: {
                // The live permissions were granted from the preview: start the camera preview.
                com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment fragment =
                        (com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment) this.b_3;
                fragment.startPreview();
                return;
            }
            default:
        }
    }

    @Override
    public void accept(Object o) {
        switch (this.a) {
            case 10: {
                // A further page is appended to the list.
                com.evdalio.ybds.main.home.task.invite.inv.InvP presenter =
                        (com.evdalio.ybds.main.home.task.invite.inv.InvP) this.b_3;
                // Appending keeps earlier pages; nothing here checks for duplicates, so loading
                // the same page twice would add its rows twice.
                presenter.data.addAll((List<?>) o);
                presenter.view.refresh();
                return;
            }
            case 13: {
                com.evdalio.ybds.main.message.follow.FollowListP presenter = (com.evdalio.ybds.main.message.follow.FollowListP) this.b_3;
                // The first page replaces the list the adapter shares.
                presenter.getList().clear();
                presenter.getList().addAll((List) o);
                // The empty state is judged after the replace, so a first page with zero rows
                // shows it and a page with any rows hides it.
                presenter.view.showEmpty(presenter.getList().isEmpty());
                presenter.view.refresh();
                return;
            }
            default:
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 11: {
                ((com.evdalio.ybds.main.message.MessageF) this.b_3).presenter.loadData();
                return;
            }
            default:
        }
    }

    @Override
    public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
        switch (this.a) {
            case 12: {
                // A conversation row opens the chat with that conversation.
                com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo chatInfo = new com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo();
                chatInfo.setId(conversationInfo.getId());
                // Group conversations open as group chats; all other conversations open as
                // one-to-one chats.
                chatInfo.setType(conversationInfo.isGroup() ? com.tencent.imsdk.v2.V2TIMConversation.V2TIM_GROUP : com.tencent.imsdk.v2.V2TIMConversation.V2TIM_C2C);
                chatInfo.setChatName(conversationInfo.getTitle());
                // The intent is started from the clicked row's own context rather than from a
                // stored activity.
                Intent intent = new Intent(view.getContext(), com.evdalio.ybds.chat.ChatA.class);
                intent.putExtra("chatInfo", chatInfo);
                view.getContext().startActivity(intent);
                return;
            }
            default:
        }
    }

    @Override
    public void onAction(List<String> permissions) {
        switch (this.a) {
            case 3: {
                // Storage granted: the signature is saved as a PNG and uploaded; the upload's
                // callback submits the signed contract.
                com.evdalio.ybds.features.authentication.contract.SignContractActivity activity =
                        (com.evdalio.ybds.features.authentication.contract.SignContractActivity) this.b_3;
                // The millisecond timestamp gives each save its own name in the cache directory,
                // so repeated saves do not overwrite one another unless two happen in the same
                // millisecond.
                java.io.File file = new java.io.File(activity.getCacheDir(),
                        "sign_" + System.currentTimeMillis() + ".png");
                try {
                    activity.getBinding().signPadView.save(file.getPath());
                } catch (java.io.IOException e) {
                    // If saving fails, the loading indicator is hidden, the error text is toasted
                    // and the method returns, so no upload starts and no contract is submitted.
                    activity.hideLoading();
                    app.util.ToastUtils.show(e.getMessage());
                    return;
                }
                // The URI points at the file just written, and SignContractDialogCallback receives
                // this activity's upload result.
                app.oss.OssUploader.SingletonHolder.instance.upload(android.net.Uri.fromFile(file),
                        new app.contract.SignContractDialogCallback(activity));
                return;
            }
            default:
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, android.os.Bundle result) {
        switch (this.a) {
            case 1: {
                // A comment was sent from this sheet: reload its first page.
                com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog dialog =
                        (com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog) this.b_3;
                android.os.Bundle args = dialog.getArguments();
                // Without arguments nothing reloads; a missing type or objectId key reads as 0
                // through Bundle.getInt.
                if (args != null) {
                    dialog.getViewModel().loadComments(args.getInt("type"), args.getInt("objectId"));
                }
                return;
            }
            default:
        }
    }
}
