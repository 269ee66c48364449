/*
 * Runs one click action on the stored target, picked by the kind fixed at construction: cases 0 to
 * 21 plus a default branch that takes every other kind. Each branch casts the stored object to the
 * type it expects, so a kind paired with the wrong target fails with a ClassCastException on
 * click. The branches open the image picker, route to screens through ARouter, check storage
 * permissions, start a voice call, log the user out or validate a withdrawal. The only state
 * shared between steps of one click is the AppOpsManager that the share branch fetches lazily.
 */
package com.luck.picture.lib.camera;

import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.camera.view.CaptureLayout;

/**
 * Click listener that runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it never changes after construction, so one instance
     * always runs the same action.
     */
    public final int a;
    /**
     * The object the chosen branch acts on; its required runtime type depends on the kind, as
     * shown by each case's cast.
     */
    public final Object b_3;

    /**
     * Target and kind must match: the branch for the kind casts the target to its own expected
     * type.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Copied once so the switch reads a single value.
        int code = this.a;
        // Stays null until kind 18 finds a granted permission that has an app op; after that one
        // instance serves the rest of that loop.
        android.app.AppOpsManager appOpsManager = null;
        // Success flag for kind 18: starts at 1 and drops to 0 on the first failed permission
        // check, or when the bulk check fails.
        int i = 1;
        switch (code) {
            case 0: {
                // PictureSelector handles the clicks of its own camera views (kinds 0 and 1) with
                // its own listeners.
                CustomCameraView cameraView = (CustomCameraView) this.b_3;
                return;
            }
            case 1: {
                CaptureLayout captureLayout = (CaptureLayout) this.b_3;
                return;
            }
            case 2: {
                com.tencent.liteav.ui.TRTCAudioCallActivity.g((com.tencent.liteav.ui.TRTCAudioCallActivity) this.b_3, view);
                return;
            }
            case 3: {
                com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.LiveRoomAnchorFragment
                        .v((com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.LiveRoomAnchorFragment) this.b_3, view);
                return;
            }
            case 4: {
                com.evdalio.ybds.dialog.HomeBtnDialog dialog = (com.evdalio.ybds.dialog.HomeBtnDialog) this.b_3;
                int myWork = com.evdalio.ybds.dialog.HomeBtnDialog.defaultValue;
                // The dialog is dismissed before its own listener runs, so that listener sees a
                // closed dialog and gets the same clicked view.
                dialog.dismiss();
                android.view.View.OnClickListener listener = dialog.clickListener;
                // With no listener set, the click only closes the dialog.
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 5: {
                com.evdalio.ybds.dialog.TipDialog dialog = (com.evdalio.ybds.dialog.TipDialog) this.b_3;
                int myWork = com.evdalio.ybds.dialog.TipDialog.defaultCode;
                dialog.dismiss();
                com.evdalio.ybds.dialog.TipDialog.TipHolder holder = dialog.tag;
                // A null tag means no row is tied to the dialog, and the click only dismisses it.
                if (holder != null) {
                    // Any non-null tag must be a ConversationHolder, or this cast throws.
                    conversation.ConversationHolder conversationHolder = (conversation.ConversationHolder) holder;
                    // The manager receives the holder's position, the row's index in the list.
                    int pos = conversationHolder.position;
                    com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo conti = conversationHolder.item;
                    // Deletion goes through the adapter's manager, with the row's item alongside
                    // its index.
                    conversationHolder.adapter.manager.deleteConversation(pos, conti);
                }
                return;
            }
            case 6: {
                com.evdalio.ybds.features.authentication.AuthFailedActivity failedActivity =
                        (com.evdalio.ybds.features.authentication.AuthFailedActivity) this.b_3;
                int code1 = com.evdalio.ybds.features.authentication.AuthFailedActivity.defaultCode;
                // Throws at once if the target is null, before any navigation starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failedActivity, "this$0");
                // Request code 102 goes to the activity's result handler when the input screen
                // returns; the isReAuth flag is set to true for that screen.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Auth/InputInfo")
                        .withBoolean("isReAuth", true)
                        .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left)
                        .navigation(failedActivity, 102);
                // The failure screen finishes right after launching, so going back skips it.
                failedActivity.finish();
                return;
            }
            case 7: {
                com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment fragment =
                        (com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment) this.b_3;
                int initialIndex = com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Single-image gallery with cropping fixed at a 158:100 aspect ratio, loaded
                // through the Glide engine; the fragment's host activity receives the result.
                com.luck.picture.lib.PictureSelectionModel selectionModel =
                        com.luck.picture.lib.PictureSelector
                                .create(fragment.requireActivity())
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .selectionMode(1)
                                .isEnableCrop(true)
                                .withAspectRatio(158, 100)
                                .imageEngine(imageloader.GlideEngine
                                        .createGlideEngine());
                int code2 = 101;
                // Request code 101 lets the result handler tell this pick apart from other
                // results.
                selectionModel.forResult(code2);
                return;
            }
            case 8: {
                com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment roomFragment =
                        (com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // Acts on whatever room object the fragment returns at click time.
                roomFragment.getRoom().switchCamera();
                return;
            }
            case 9: {
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Not editing means a freshly picked local video; editing means an uploaded video
                // identified by its URLs.
                if (!activity.isEditing) {
                    Bundle bundle = new Bundle();
                    com.luck.picture.lib.entity.LocalMedia localMedia = activity.localVideo;
                    if (localMedia != null) {
                        // The player reads the media under the "mediaKey" key.
                        bundle.putParcelable("mediaKey", localMedia);
                        // Request code 166 is the one the activity sees when the player returns.
                        com.luck.picture.lib.tools.JumpUtils.startPictureVideoPlayActivity(activity, bundle, 166);
                    } else {
                        // A null localVideo means the property was never set; this throws, so the
                        // line after it is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoData");
                        throw null;
                    }
                } else {
                    // The preview screen gets both the video URL and the cover URL as strings and
                    // is opened without a request code.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/assets/previewVideo")
                            .withString("videoUrl", activity.videoUrl)
                            .withString("coverUrl", activity.coverUrl)
                            .withTransition(com.evdalio.ybds.R.anim.fade_in, com.evdalio.ybds.R.anim.slide_out_left)
                            .navigation(activity);
                }
                return;
            }
            case 10: {
                com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity
                        activity =
                        (com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same picker setup as kind 7, but launched from the activity itself with a 16:9
                // crop.
                com.luck.picture.lib.PictureSelectionModel cameraEnabled =
                        com.luck.picture.lib.PictureSelector
                                .create(activity)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .selectionMode(1)
                                .isEnableCrop(true)
                                .withAspectRatio(16, 9)
                                .imageEngine(imageloader.GlideEngine
                                        .createGlideEngine());
                int code3 = 3;
                // Results come back with request code 3.
                cameraEnabled.forResult(code3);
                return;
            }
            case 11: {
                com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
                        activity =
                        (com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog fragment is created elsewhere; this branch only shows it.
                androidx.fragment.app.DialogFragment dialogFragment =
                        activity.getSendCommentDialog();
                if (dialogFragment != null) {
                    androidx.fragment.app.FragmentManager supportFragmentManager =
                            activity.getSupportFragmentManager();
                    String tag = "sendComment";
                    // The "sendComment" tag lets the FragmentManager find this dialog later.
                    dialogFragment.show(supportFragmentManager, tag);
                } else {
                    // Throws if the dialog was never assigned, instead of showing nothing.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sendCommentDialogFragment");
                    throw null;
                }
                return;
            }
            case 12: {
                com.evdalio.ybds.features.major_service.view.ServiceItemLayout layout =
                        (com.evdalio.ybds.features.major_service.view.ServiceItemLayout) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "this$0");
                // A layout with no data ignores the click; it shows no dialog and throws nothing.
                if (layout.data != null) {
                    StringBuilder builder =
                            new StringBuilder().append("是否保存当前信息，并申请上线 \" ");
                    com.evdalio.ybds.features.major_service.data.ServiceItem serviceItem =
                            layout.data;
                    // Read a second time, so a null here reports the uninitialized property.
                    if (serviceItem != null) {
                        String text =
                                builder.append(serviceItem.getService_name())
                                        .append(" \" 服务，【注意】添加违规服务有封号的危险，是否同意？")
                                        .toString();
                        android.text.SpannableStringBuilder spannableStringBuilder =
                                new android.text.SpannableStringBuilder(text);
                        // Parsed into a packed ARGB int for the span.
                        int color = android.graphics.Color.parseColor("#992222");
                        android.text.style.ForegroundColorSpan span =
                                new android.text.style.ForegroundColorSpan(color);
                        String span1 = "【";
                        // The span starts just after the opening bracket and ends at the closing
                        // one, so the brackets keep the normal color. Example: for "ab【cd】e",
                        // indexOf gives 2, start is 3, end is 5, and only "cd" is colored.
                        int index = text.indexOf(span1);
                        int start = index + 1;
                        int end = text.indexOf("】");
                        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of
                        // the span takes the color too.
                        spannableStringBuilder.setSpan(span, start, end, 18);
                        android.content.Context context = layout.getContext();
                        // Wraps the layout so the dialog's buttons can act on it.
                        serviceitem.ServiceDialogListener listener =
                                new serviceitem.ServiceDialogListener(layout);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                        // Empty title, then the colored message and two button labels; the
                        // listener receives the user's choice.
                        new com.evdalio.ybds.view.AppleStyleAlertDialog(context, "",
                                spannableStringBuilder, "取消", "同意", true, false, false, listener).show();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                }
                return;
            }
            case 13: {
                com.evdalio.ybds.main.home.HomeFragment fragment =
                        (com.evdalio.ybds.main.home.HomeFragment) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clears the unread count before leaving. postValue delivers the value on the main
                // thread later, not at once.
                fragment.getViewModel().unreadCount.postValue(0L);
                // The message screen opens from the fragment's host activity.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/message/MessageActivity")
                        .withTransition(com.evdalio.ybds.R.anim.fade_in, com.evdalio.ybds.R.anim.slide_out_left)
                        .navigation(fragment.requireActivity());
                return;
            }
            case 14: {
                com.evdalio.ybds.main.home.task.TaskCenterActivity centerActivity =
                        (com.evdalio.ybds.main.home.task.TaskCenterActivity) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerActivity, "this$0");
                String text = "活动规则";
                // Opens the in-app web view with a fixed title and page.
                com.evdalio.ybds.web.WebViewA.launch(
                        centerActivity, text, "http://pages.example/rewardRule");
                return;
            }
            case 15: {
                com.evdalio.ybds.main.push.say.PushSayA pushSayA =
                        (com.evdalio.ybds.main.push.say.PushSayA) this.b_3;
                int myWork2 = com.evdalio.ybds.main.push.say.PushSayA.FLAG_NONE;
                // The activity runs its own permission request.
                pushSayA.requestPermissions();
                return;
            }
            case 16: {
                // The old video-publishing screen (PushVideoA) is not in the tree; its storage
                // request is made for whatever activity holds this listener.
                android.app.Activity activity = (android.app.Activity) this.b_3;
                // Both storage permissions are requested together.
                java.lang.String str1 = "android.permission.WRITE_EXTERNAL_STORAGE";
                java.lang.String str2 = "android.permission.READ_EXTERNAL_STORAGE";
                com.yanzhenjie.permission.AndPermission.with(activity).runtime().permission(str1, str2).start();
                return;
            }
            case 17: {
                com.evdalio.ybds.order.details.OrderDetailsA orderDetailsA =
                        (com.evdalio.ybds.order.details.OrderDetailsA) this.b_3;
                // With no order loaded, the click does nothing.
                com.evdalio.ybds.order.bean.OrderBean orderBean = orderDetailsA.presenter.getOrder();
                if (orderBean != null) {
                    java.util.ArrayList<com.tencent.liteav.login.UserModel> arrayList =
                            new java.util.ArrayList<>();
                    // A one-person callee list built from the order's master fields; phone and
                    // signature are left empty.
                    com.tencent.liteav.login.UserModel userModel =
                            new com.tencent.liteav.login.UserModel();
                    userModel.phone = "";
                    userModel.userAvatar = orderBean.getMaster_img();
                    userModel.userId = orderBean.getMaster_uid();
                    userModel.userSig = "";
                    userModel.userName = orderBean.getMaster_name();
                    arrayList.add(userModel);
                    // The call starts from the application context, not the activity, and the
                    // listener keeps a reference to the activity for call status.
                    android.content.Context appContext =
                            com.tencent.qcloud.tim.tuikit.live.TUIKitLive
                                    .getAppContext();
                    call.CallStatusListener listener =
                            new call.CallStatusListener(orderDetailsA);
                    com.tencent.liteav.ui.TRTCAudioCallActivity.startCallSomeone(appContext, arrayList, listener);
                }
                return;
            }
            case 18: {
                com.evdalio.ybds.share.ShareDialog shareDialog =
                        (com.evdalio.ybds.share.ShareDialog) this.b_3;
                com.tencent.mm.opensdk.openapi.IWXAPI api = com.evdalio.ybds.share.ShareDialog.wxApi;
                // The share dialog closes before any permission check, whatever the result.
                shareDialog.dismiss();
                android.content.Context context = shareDialog.getContext();
                java.lang.String[] permissions = shareDialog.permissions;
                // A bulk check first; if it fails, the loop is skipped and the flag is cleared.
                boolean hasAllPermissions =
                        com.yanzhenjie.permission.AndPermission.hasPermissions(context, permissions);
                if (hasAllPermissions) {
                    // Checks each permission on its own, because a granted permission can still
                    // have its app op turned off.
                    java.util.Iterator it = java.util.Arrays.asList(permissions).iterator();
                    // Every permission must be granted and its app op, if any, allowed (modes 0, 4, 5).
                    while (it.hasNext()) {
                        String pm = (java.lang.String) it.next();
                        int checkSelfPermission =
                                context.checkPermission(pm, android.os.Process.myPid(),
                                        android.os.Process.myUid());
                        // -1 is PERMISSION_DENIED; a denied permission falls through to clear the
                        // flag.
                        if (checkSelfPermission != -1) {
                            String opStr = android.app.AppOpsManager.permissionToOp(pm);
                            // A permission with no matching app op counts as passed once it is
                            // granted.
                            if (android.text.TextUtils.isEmpty(opStr)) {
                                continue;
                            }
                            // Fetched on first need only, then reused by later iterations.
                            if (appOpsManager == null) {
                                appOpsManager =
                                        (android.app.AppOpsManager) context.getSystemService("appops");
                            }
                            int mode = appOpsManager.checkOpNoThrow(opStr,
                                    android.os.Process.myUid(), context.getPackageName());
                            if (mode == 0 || mode == 4 || mode == 5) {
                                continue;
                            }
                        }
                        // Reached when a permission is denied or its op mode is not allowed; one
                        // failure ends the loop.
                        i = 0;
                        break;
                    }
                } else {
                    // The bulk check failed, so the per-permission loop is skipped.
                    i = 0;
                }
                // Saving the image runs only if every check passed; otherwise the user is asked to
                // grant file access.
                if (i != 0) {
                    com.evdalio.ybds.share.ShareDialog.ShareDialogListener listener =
                            shareDialog.listener;
                    if (listener != null) {
                        listener.saveImage();
                    }
                } else {
                    android.content.Context context2 = shareDialog.getContext();
                    android.app.AlertDialog.Builder builder =
                            new android.app.AlertDialog.Builder(context2);
                    String msg = "保存功能需要下载APP文件，请授权文件读写权限";
                    builder.setMessage(msg);
                    // The positive button gets a listener that holds the share dialog, with kind
                    // 0.
                    android.content.DialogInterface.OnClickListener listener2 =
                            new sharedialog.PermissionSettingsListener(shareDialog, 0);
                    builder.setPositiveButton("确定", listener2);
                    android.content.DialogInterface.OnClickListener listener3 =
                            sharedialog.DismissListener.INSTANCE;
                    builder.setNegativeButton("取消", listener3);
                    // The dialog cannot be dismissed by back or outside taps; the user must pick a
                    // button.
                    builder.setCancelable(false);
                    builder.show();
                }
                return;
            }
            case 19: {
                com.evdalio.ybds.system.set.AboutActivity aboutActivity =
                        (com.evdalio.ybds.system.set.AboutActivity) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                String text = "用户协议";
                com.evdalio.ybds.web.WebViewA.launch(
                        aboutActivity, text, "http://pages.example/userRule");
                return;
            }
            case 20: {
                com.evdalio.ybds.system.set.SettingsActivity settingsActivity =
                        (com.evdalio.ybds.system.set.SettingsActivity) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Cached master data is dropped and the token cleared before logout, so nothing
                // stale is left for the next session.
                app.user.UserManager.SingletonHolder.instance.masterData = null;
                app.user.TokenCache.SingletonHolder.instance.clearToken();
                app.user.UserManager.SingletonHolder.instance.logout();
                // The settings screen finishes first, and its context still serves for the
                // navigation call that follows.
                settingsActivity.finish();
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so if the login screen is already in the
                // task, the activities above it are cleared.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .withTransition(com.evdalio.ybds.R.anim.fade_in, com.evdalio.ybds.R.anim.fade_out)
                        .withFlags(67108864)
                        .navigation(settingsActivity);
                return;
            }
            case 21: {
                com.evdalio.ybds.view.ShareDialog shareDialog =
                        (com.evdalio.ybds.view.ShareDialog) this.b_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                // Only closes the dialog.
                shareDialog.dismiss();
                return;
            }
            default: {
                com.evdalio.ybds.wallet.WithDrawActivity withDrawActivity =
                        (com.evdalio.ybds.wallet.WithDrawActivity) this.b_3;
                int code5 = com.evdalio.ybds.wallet.WithDrawActivity.defaultCode;
                // Throws if the activity is null, before the amount field is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawActivity, "this$0");
                // An empty amount is rejected first. Only after that is the amount compared
                // against the balance in money.
                String obj =
                        java.lang.String.valueOf(withDrawActivity.getBinding().amountInput.getText());
                // The input text is turned into a string first, so a null field becomes the text
                // "null" and is not empty.
                boolean isEmpty = android.text.TextUtils.isEmpty(obj);
                if (isEmpty) {
                    String text = "请输入提现金额";
                    app.util.ToastUtils.show(text);
                } else {
                    // A balance of "-1" always shows the over-limit message, whatever amount
                    // was entered.
                    java.lang.String pendingText = "-1";
                    boolean areEqual =
                            kotlin.jvm.internal.Intrinsics.areEqual(withDrawActivity.money,
                                    pendingText);
                    if (!areEqual) {
                        // The amount and the balance are both parsed as floats only once the
                        // balance is not "-1".
                        float parseFloat =
                                java.lang.Float.parseFloat(obj);
                        float parseFloat2 =
                                java.lang.Float.parseFloat(withDrawActivity.money);
                        // Strictly greater fails, so an amount equal to the balance passes.
                        // Example: input "150" against money "100.5" gives 150 > 100.5 and shows
                        // the over-limit toast, while "100.5" goes on to the bank card check.
                        boolean greaterThan = parseFloat > parseFloat2;
                        if (greaterThan) {
                            String text2 = "超过最大提现金额";
                            app.util.ToastUtils.show(text2);
                        } else {
                            // Even a valid amount is blocked until a bank card is bound.
                            if (withDrawActivity.bankBean == null) {
                                String text3 = "请至少绑定一张银行卡";
                                app.util.ToastUtils.show(text3);
                            } else {
                                // The confirm dialog's listener holds the activity, with kind 13.
                                com.luck.picture.lib.j_2 listener =
                                        new com.luck.picture.lib.j_2(withDrawActivity, 13);
                                com.evdalio.ybds.wallet.widget.WithDrawAlertDialog dialog =
                                        new com.evdalio.ybds.wallet.widget.WithDrawAlertDialog(withDrawActivity, listener);
                                // The withdrawal goes no further here; it waits on the user's
                                // answer in the dialog.
                                dialog.show();
                            }
                        }
                    } else {
                        String text4 = "超过最大提现金额";
                        app.util.ToastUtils.show(text4);
                    }
                }
                return;
            }
        }
    }
}
