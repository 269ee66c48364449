/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, where the integer
 * kind picks the branch and the stored target is cast to the type that branch expects. Each branch
 * works only on its own target: it requests runtime permissions, navigates by route, shows or
 * dismisses dialogs, or reads input fields and hands them to the screen's presenter. The object
 * keeps no state beyond the target and the kind, so every click runs the chosen branch again from
 * the start. The kind and the target type must match, or the cast throws.
 */
package com.luck.picture.lib.adapter

import action.DeniedActions
import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.v_2
import androidx.camera.core.u_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.camera.view.CaptureLayout
import com.yanzhenjie.permission.AndPermission
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.LiveRoomAnchorFragment
import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils
import com.evdalio.ybds.R
import com.evdalio.ybds.chat.ChatF
import com.evdalio.ybds.features.authentication.contract.SignContractActivity
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity
import com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog
import com.evdalio.ybds.features.major_service.view.ServiceItemLayout
import com.evdalio.ybds.main.MainActivity
import com.evdalio.ybds.main.home.HomeFragment
import com.evdalio.ybds.main.home.task.TaskCenterActivity
import com.evdalio.ybds.main.home.task.invite.InviteA
import com.evdalio.ybds.main.mine2.MineFragment
import com.evdalio.ybds.report.ReportCommitActivity
import com.evdalio.ybds.share.ShareDialog
import com.evdalio.ybds.system.set.SettingsActivity
import com.evdalio.ybds.view.AppleStyleAlertDialog
import com.evdalio.ybds.wallet.WalletActivity
import com.evdalio.ybds.wallet.withdraw.WithdrawA
import com.evdalio.ybds.wallet.withdraw.bind.BindA
import com.evdalio.ybds.web.WebViewA
import com.alibaba.android.arouter.launcher.ARouter
import app.live.LiveRoomListener
import app.log.Log2
import app.mine.ServiceClickAction
import app.report.ReportImageAdapter
import service.ServiceOffShelfAction
import app.util.ToastUtils
import qq.QQShareListener

// Click listener shared by several screens; the kind selects which action runs for the target.
class b(@JvmField val b_3: Any, @JvmField val a: Int) : View.OnClickListener {
    /**
     * Dispatches on the kind fixed at construction; a target whose runtime type differs from the
     * branch's cast throws ClassCastException on the first click.
     */
    override fun onClick(view: View) {
        when (a) {
            // PictureSelector handles the clicks of its own views (kinds 0 to 2) with its own listeners.
            0 -> b_3 as PictureImageGridAdapter
            1 -> b_3 as PictureSimpleFragmentAdapter
            2 -> b_3 as CaptureLayout
            3 -> LiveRoomAnchorFragment.r(b_3 as LiveRoomAnchorFragment, view)
            4 -> {
                val fragment = b_3 as ChatF
                // Requires the fragment to be attached, since activity!! throws when the fragment
                // has no host activity.
                fragment.activity!!.finish()
            }
            5 -> {
                val activity = b_3 as SignContractActivity
                // The loading indicator is shown before the permission request starts, so it is
                // already up while the request for the two storage permissions runs.
                activity.showLoading()
                val perArr = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                AndPermission.with(activity).runtime()
                    .permission(*perArr)
                    .onGranted(o_2(activity, 3))
                    .onDenied(u_2.g)
                    .start()
            }
            6 -> {
                val fragment = b_3 as MasterLiveRoomFragment
                // The live permission list is requested through the fragment, and LiveRoomListener
                // receives the result.
                fragment.requestPermissions(PermissionUtils.getLivePermissions(), LiveRoomListener(fragment, 2))
            }

            7 -> {
                val activity = b_3 as AddVideoActivity
                val perArr = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Opens the picker at once only when the library check and a per-permission check
                // both pass; otherwise it falls back to a runtime request.
                if (if (AndPermission.hasPermissions(activity, *perArr)) {
                        // Fetched lazily on the first permission that has an app op, then reused
                        // for the rest.
                        var appOpsManager: AppOpsManager? = null
                        // The check short-circuits on the first permission that fails, so the
                        // later ones are not checked.
                        perArr.all {
                            val checkPermission = activity.checkPermission(it, Process.myPid(), Process.myUid())
                            checkPermission != PackageManager.PERMISSION_DENIED && run {
                                val op = AppOpsManager.permissionToOp(it)
                                // A permission with no matching app op passes on the process check
                                // alone.
                                TextUtils.isEmpty(op) || run {
                                    if (appOpsManager == null) {
                                        appOpsManager = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                                    }
                                    // modes 0, 4 and 5 count as granted
                                    when (appOpsManager!!.checkOpNoThrow(op!!, Process.myUid(), activity.packageName)) {
                                        // MODE_ALLOWED is 0 and MODE_FOREGROUND is 4, while
                                        // MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT (1 to 3)
                                        // fall to the false case.
                                        0, 4, 5 -> {
                                            true
                                        }
                                        else -> false
                                    }
                                }
                            }
                        }
                    } else false) {
                    activity.openImagePicker()
                } else {
                    // The request is built and started on the same activity, and
                    // DeniedActions.storageDenied handles a refusal.
                    val request = AndPermission.with(activity).runtime()
                        .permission(*perArr)
                    request.onGranted(v_2(activity, 9))
                    request.onDenied(DeniedActions.storageDenied)
                    request.start()
                }
            }
            8 -> {
                val activity = b_3 as AddArticleActivity
                // This navigation overload starts the route for a result, so the outcome returns
                // to the activity under request code 1.
                ARouter.getInstance().build("/assets/choose_tricks").navigation(activity, 1)
            }
            9 -> {
                val fragment = b_3 as CommentsBottomSheetDialog
                // Hides the sheet by changing its behavior state instead of calling a dismiss
                // method.
                fragment.behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            10 -> {
                val view = b_3 as ServiceItemLayout
                // With no bound data the click does nothing, so no dialog appears.
                view.data?.apply {
                    val builder = SpannableStringBuilder("是否下架该服务，【注意】添加违规服务有封号的危险，是否同意？")
                    val color = Color.parseColor("#992222")
                    // setSpan's end index is exclusive, so only the characters at indices 9 and 10
                    // take the color.
                    builder.setSpan(ForegroundColorSpan(color), 9, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    // ServiceOffShelfAction gets the item view and is passed to the dialog as its
                    // listener.
                    AppleStyleAlertDialog(view.context, message = builder, listener = ServiceOffShelfAction(view)).show()
                }
            }
            11 -> {
                val fragment = b_3 as HomeFragment
                // When the host is not MainActivity, the click is ignored.
                if (fragment.activity is MainActivity) {
                    (fragment.activity as MainActivity).switchTab(2)
                }
            }
            12 -> {
                val activity = b_3 as TaskCenterActivity
                WebViewA.launch(activity, "接单任务规则", "http://web.example/orderReceiveRule")
            }
            13 -> {
                val activity = b_3 as InviteA
                val dialog = ShareDialog(activity)
                dialog.listener = o_2(activity, 9)
                dialog.show()
            }
            14 -> {
                val fragment = b_3 as MineFragment
                // Passes ServiceClickAction to checkContractThen instead of running it directly.
                fragment.checkContractThen(ServiceClickAction(fragment))
            }
            15 -> {
                val activity = b_3 as ReportCommitActivity
                // Trimming makes input that is only whitespace count as empty, so it shows the
                // prompt and nothing is submitted.
                val text = activity.binding.contentInput.text.toString().trim()
                if (TextUtils.isEmpty(text)) ToastUtils.show("详细描述举报理由，以便我们处理。")
                else activity.presenter.submitReport(text)
            }
            16 -> {
                val adapter = b_3 as ReportImageAdapter
                val pages = adapter.activity.presenter.pages
                val data = ArrayList(pages)
            }
            17 -> {
                val dialog = b_3 as ShareDialog
                dialog.dismiss()
            }
            18 -> {
                val activity = b_3 as SettingsActivity
                // Opens the route with a slide-in-from-right and slide-out-left transition.
                ARouter.getInstance().build("/person/PersonA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(activity)
            }
            19 -> {
                val dialog = b_3 as com.evdalio.ybds.view.ShareDialog
                // The dialog is dismissed before sharing starts, so it closes even when no share
                // client is available.
                dialog.dismiss()
                // The dialog's helper holds what is shared.
                dialog.shareHelper.apply {
                    val params = Bundle()
                    // The bundle carries req_type 1 plus the title, summary, link, image and app
                    // name from shareInfo.
                    params.putInt("req_type", 1)
                    // 分享的标题
                    params.putString("title", shareInfo.title)
                    // 分享的消息摘要
                    params.putString("summary", shareInfo.tips)
                    // 需要跳转的链接
                    params.putString("targetUrl", shareInfo.url)
                    // 分享的图片URL
                    params.putString("imageUrl", shareInfo.images)
                    params.putString("appName", context.resources.getString(R.string.app_name))
                    // The client is read from mTencent.value; when it is null, the branch only
                    // logs and shares nothing.
                    val tencent = mTencent.value
                    if (tencent == null) {
                        Log2.info("mTencent = null")
                    } else {
                        // QQShareListener receives the outcome of the share.
                        tencent.shareToQQ(context, params, QQShareListener())
                    }
                }
            }
            20 -> {
                val activity = b_3 as WalletActivity
                // Uses the same slide transition as the settings route, here from the wallet
                // screen.
                ARouter.getInstance().build("/detailed/GBDetailedA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(activity)
            }
            21 -> {
                val activity = b_3 as WithdrawA
                // The typed amount goes with the input view, which the presenter clears after a
                // withdrawal.
                activity.presenter.withdraw(activity.amountInput.text.toString(), activity.amountInput)
            }
            else -> {
                // Every kind outside 0 to 21, negative values included, ends here, so the target
                // must be BindA.
                val activity = b_3 as BindA
                // The fields are read without trimming, so input made only of spaces passes the
                // emptiness checks below.
                val name = activity.nameInput.text.toString()
                val account = activity.cardInput.text.toString()
                val openBank = activity.bankInput.text.toString()
                val openBranch = activity.branchInput.text.toString()
                val tel = activity.phoneInput.text.toString()
                // The checks run in form order and only the first empty field is reported; for
                // example, with name filled and card empty, only the bank-card prompt shows.
                when {
                    TextUtils.isEmpty(name)  -> ToastUtils.show("请输入姓名")
                    TextUtils.isEmpty(account) -> ToastUtils.show("请输入银行卡")
                    TextUtils.isEmpty(openBank) -> ToastUtils.show("请输入所属银行")
                    TextUtils.isEmpty(openBranch) -> ToastUtils.show("请输入开户行支行")
                    TextUtils.isEmpty(tel) -> ToastUtils.show("请输入手机号")
                    else -> {
                        // All five values are set on the presenter before submitBind runs, and the
                        // name input view is passed along with the submission.
                        activity.presenter.run {
                            setBankName(openBank)
                            setCardNumber(account)
                            setPhone(tel)
                            setName(name)
                            setBranch(openBranch)
                            submitBind(activity.nameInput)
                        }
                    }
                }
            }
        }
    }
}
