/*
 * Turns live-room callbacks for the anchor's own room into updates on MasterLiveRoomFragment: its
 * counters, chat list, link-mic request list, danmaku, gift and heart animations, and video
 * layout. The fragment holds all the state this delegate works with, including anchorIds,
 * audienceCount, likeCount, roomStatus, pkPlayerView, pkBusy and isLinkMicAccepted. roomStatus
 * links the callbacks: onAnchorEnter reads it to decide on a loading indicator, and
 * onRoomInfoChange overwrites it. Entering PK (status 3) moves the PK anchor's player view into
 * bottomPanel, and leaving PK must move it back before pkPlayerView is cleared.
 */
package com.evdalio.ybds.features.live.presentation

import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet

import app.log.Log2

import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDelegate
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LinkMicListDialog
import com.evdalio.ybds.R

import app.util.ToastUtils

import app.live.PkAcceptClickListener
import app.live.PkRejectClickListener
import app.live.AnchorEnterCallback
import app.live.DialogOrUploadRunnable

/**
 * Keeps no state of its own; every callback reads or writes fields and views of fragment, so all
 * calls must run while the fragment still has its binding.
 */
class MasterRoomDelegate(val fragment: MasterLiveRoomFragment) :
    TRTCLiveRoomDelegate {
    /**
     * Empty body; the interface requires an implementation.
     */
    override fun onRoomDestroy(roomId: String) {

    }

    override fun onAnchorEnter(userId: String) {
        // The id is recorded before a view is requested, so it counts toward the limit of 3
        // checked in onRequestJoinAnchor even if the next step gives up.
        fragment.anchorIds.add(userId)
        val videoView = fragment.videoViewController?.applyVideoView(userId)
        // A null view, whether applyVideoView returned none or videoViewController is null, ends
        // the call with a toast and no playback.
        if (videoView == null) {
            ToastUtils.show(R.string.live_master_room_anchor_num_limit)
            return
        }
        // room status 3: PK between anchors
        if (fragment.roomStatus != 3) {
            // During a PK no loading indicator is started on the new view.
            videoView.startLoading()
        }
        fragment.getRoom().startPlay(userId, videoView.playerVideo,
            AnchorEnterCallback(userId, fragment, videoView))
    }

    override fun onAnchorExit(userId: String) {
        fragment.anchorIds.remove(userId)
        // Playback is stopped before the view is handed back to videoViewController for recycling.
        fragment.getRoom().stopPlay(userId, null)
        fragment.videoViewController?.recycleVideoView(userId)
    }

    override fun onAudienceEnter(userInfo: TRTCLiveRoomDef.TRTCLiveUserInfo) {
        // audienceCount rises on each entry; nothing in this delegate lowers it.
        ++fragment.audienceCount

        val entity = ChatEntity()
        // TextUtils.isEmpty is true for null or "", so a user with userName "" and userId "u1" is
        // announced as "u1".
        if (TextUtils.isEmpty(userInfo.userName)) {
            entity.content = fragment.getString(R.string.live_enter_live, userInfo.userId)
        } else {
            entity.content = fragment.getString(R.string.live_enter_live, userInfo.userName)
        }
        // Chat entry types used here: 2 for system-style notices (entry, share), 1 for plain text,
        // 6 for gifts.
        entity.type = 2
        fragment.updateIMMessageList(entity)
        fragment.binding.topToolBar.addAudienceListUser(userInfo)
    }

    override fun onAudienceExit(userInfo: TRTCLiveRoomDef.TRTCLiveUserInfo) {
        fragment.binding.topToolBar.removeAudienceUser(userInfo)
        // Removing the leaving user also drops any link-mic request they still had pending, and
        // refreshLinkMic redraws after the change.
        fragment.linkMicListDialog?.removeMemberEntity(userInfo.userId)
        fragment.refreshLinkMic()
    }

    override fun onRequestJoinAnchor(userInfo: TRTCLiveRoomDef.TRTCLiveUserInfo, reason: String) {
        // getContext is null when the fragment is not attached; the request is then neither
        // accepted nor rejected.
        val context = fragment.getContext()
        if (context == null) {
            Log2.info("onRequestJoinAnchor getContext is null!")
            return
        }
        // With three ids already in anchorIds, the request is refused at once with the limit
        // message and never reaches the list; with two, it is queued.
        if (fragment.anchorIds.size >= 3) {
            fragment.getRoom().responseJoinAnchor(userInfo.userId, false
            , fragment.getString(R.string.live_master_room_anchor_num_limit))
            return
        }
        val entity = LinkMicListDialog.MemberEntity()
        entity.userId = userInfo.userId
        entity.userAvatar = userInfo.avatarUrl
        entity.userName = userInfo.userName
        // The request waits in linkMicListDialog until it is answered elsewhere, or until the
        // timeout or cancel callbacks below remove it.
        fragment.linkMicListDialog?.addMemberEntity(entity)
        fragment.refreshLinkMic()
        ToastUtils.show("" + userInfo.userName + "向您发起连麦请求")
    }

    override fun onKickoutJoinAnchor() {
    }

    override fun onRequestRoomPK(userInfo: TRTCLiveRoomDef.TRTCLiveUserInfo) {
        // requireActivity throws if the fragment is detached, unlike the null check used for join
        // requests.
        val pkRequestDialogBuilder  = AlertDialog.Builder(fragment.requireActivity())
            .setCancelable(true)
            .setTitle(R.string.live_pk_dialog_title)
            .setMessage(fragment.getString(R.string.live_pk_dialog_message, userInfo.userName))
            .setPositiveButton(R.string.live_yes, 
                PkAcceptClickListener(fragment, userInfo))
                .setNegativeButton(R.string.live_no,
                    PkRejectClickListener(fragment, userInfo))
        // The dialog is built here but shown through handler by DialogOrUploadRunnable, not
        // inside this callback.
        fragment.handler.post(DialogOrUploadRunnable(fragment,
            pkRequestDialogBuilder, 0))
    }

    override fun onQuitRoomPK() {
      
    }

    /**
     * A timed-out PK request and a cancelled one both end the same way: any open progress dialog
     * is dismissed.
     */
    override fun onAnchorRequestRoomPKTimeout(pkUserId: String?) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog!!.dismiss()
        }
    }

    override fun onAnchorCancelRequestRoomPK(pkUserId: String?) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog!!.dismiss()
        }
    }

    override fun onAudienceRequestJoinAnchorTimeout(userId: String) {
        fragment.linkMicListDialog?.removeMemberEntity(userId)
        fragment.refreshLinkMic()
    }

    override fun onAudienceCancelRequestJoinAnchor(userId: String) {
        fragment.linkMicListDialog?.removeMemberEntity(userId)
        fragment.refreshLinkMic()
    }

    override fun onRecvRoomCustomMsg(cmd: String, message: String,
                                     userInfo: TRTCLiveRoomDef.TRTCLiveUserInfo) {
        // A non-numeric cmd such as "abc" gives null, which falls into the else branch and is only
        // logged.
        val cmdCode = cmd.toIntOrNull()
        Log.e("xxx", "cmd = $cmdCode")
        when (cmdCode) {
            // Share notice: the heart animation fires twice, once before and once after the chat
            // entry is added.
            4 -> {
                val entity = ChatEntity()
                entity.senderName = fragment.getString(R.string.live_sys_dialog_tips)
                if (TextUtils.isEmpty(userInfo.userName)) {
                    entity.content = fragment.getString(R.string.live_barrage_share_tip  , userInfo.userId)
                } else {
                    entity.content = fragment.getString(R.string.live_barrage_share_tip  , userInfo.userName)
                }
                fragment.binding.heartLayout.addFavor()
                entity.type = 2
                fragment.updateIMMessageList(entity)
                fragment.binding.heartLayout.addFavor()
            }
            7 -> {
                // Each like command adds one to likeCount and shows one heart.
                ++fragment.likeCount
                fragment.binding.heartLayout.addFavor()
            }
            5, 8 -> {
                // Commands 5 and 8 are handled alike: the message text scrolls as danmaku with the
                // sender's avatar and name.
                fragment.danmakuManager.addDanmu(userInfo.avatarUrl, userInfo.userName, message)
            }
            6 -> {
                // The message is the gift key; an unknown gift drops the whole message, so no chat
                // entry or animation appears.
                val giftInfo = fragment.giftDataHandler.value.getGiftInfo(message)
                if (giftInfo == null) {
                    return
                }
                giftInfo.sendUserHeadIcon = userInfo.avatarUrl
                // The gift sender and the chat sender both fall back to userId when userName is
                // empty.
                if (!TextUtils.isEmpty(userInfo.userName)) {
                    giftInfo.sendUser = userInfo.userName
                } else {
                    giftInfo.sendUser = userInfo.userId
                }
                val entity = ChatEntity()
                if (TextUtils.isEmpty(userInfo.userName)) {
                    entity.senderName = userInfo.userId
                } else {
                    entity.senderName = userInfo.userName
                }
                entity.content = giftInfo.name
                entity.type = 6
                fragment.updateIMMessageList(entity)
                fragment.binding.giftAnimatorLayout.show(giftInfo)
            }
            else -> {
                Log2.error( "自定义消息")
            }
        }
    }

    override fun onRecvRoomTextMsg(message: String,
                                   userInfo: TRTCLiveRoomDef.TRTCLiveUserInfo) {
        Log2.error("onRecvRoomTextMsg 自定义消息")
        val entity = ChatEntity()
        if (TextUtils.isEmpty(userInfo.userName)) {
            entity.senderName = userInfo.userId
        } else {
            entity.senderName = userInfo.userName
        }
        entity.content = message
        entity.type = 1
        fragment.updateIMMessageList(entity)
    }

    override fun onRoomInfoChange(roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo) {
        Log2.info("TRTCLiveRoomDelegate onRoomInfoChange: $roomInfo")
        // The old status is kept before it is overwritten, because the transition checks below
        // compare old and new values.
        val previousStatus = fragment.roomStatus
        fragment.roomStatus = roomInfo.roomStatus
        // room status 3: PK between anchors
        if (fragment.roomStatus != 3) {
            // Outside PK the video is pinned to all four parent edges and fills overlayLayout.
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragment.binding.overlayLayout)
            constraintSet.connect(fragment.binding.cloudVideoView.id, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(fragment.binding.cloudVideoView.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(fragment.binding.cloudVideoView.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.connect(fragment.binding.cloudVideoView.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END)
            // clone copied the layout's current constraints, so only cloudVideoView's four
            // connections change when the set is applied.
            constraintSet.applyTo(fragment.binding.overlayLayout)
        } else {
            // In PK the video's top and bottom align with top_toolbar, and its end aligns with
            // anchor_action_panel.
            val constraintSet2 = ConstraintSet()
            constraintSet2.clone(fragment.binding.overlayLayout)
            constraintSet2.connect(fragment.binding.cloudVideoView.id, ConstraintSet.TOP,
                R.id.top_toolbar, ConstraintSet.TOP)
            constraintSet2.connect(fragment.binding.cloudVideoView.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet2.connect(fragment.binding.cloudVideoView.id, ConstraintSet.BOTTOM,
                R.id.top_toolbar, ConstraintSet.BOTTOM)
            constraintSet2.connect(fragment.binding.cloudVideoView.id, ConstraintSet.END,
                R.id.anchor_action_panel, ConstraintSet.END)
            constraintSet2.applyTo(fragment.binding.overlayLayout)
        }
        Log2.info("TRTCLiveRoomDelegate onRoomInfoChange: " + fragment.roomStatus)
        // Leaving PK (for example 3 to 1) restores the single-anchor state and returns early, so
        // the later branches do not run.
        if (previousStatus == 3) {
            if (fragment.roomStatus != 3) {
                fragment.refreshLinkMic()
                val anchorLayout = fragment.videoViewController?.pkUserView
                fragment.pkPlayerView = anchorLayout?.playerVideo
                // The player view is moved back only when bottomPanel holds a child; otherwise
                // pkPlayerView stays set to the PK layout's player view.
                if (fragment.binding.bottomPanel.childCount != 0) {
                    fragment.binding.bottomPanel.removeView(fragment.pkPlayerView)
                    anchorLayout?.addView(fragment.pkPlayerView)
                    fragment.videoViewController?.clearPKView()
                    fragment.pkPlayerView = null
                }
                fragment.binding.ivPkLayer.visibility = View.GONE
                fragment.pkAvatarView.value.isEnabled = true
                // Clearing pkBusy and re-enabling the PK avatar allow a new PK to start.
                fragment.pkBusy = false
                return
            }
        }
        // Leaving status 2 clears isLinkMicAccepted. The early return skips the PK-entry branch.
        if (previousStatus == 2) {
            if (fragment.roomStatus != 2) {
                fragment.isLinkMicAccepted = false
                return
            }
        }
        // Reached when status becomes 3 or stays 3 (3 to 3 skips the leave branch), so the player
        // view move runs again on a repeat update.
        if (fragment.roomStatus == 3) {
            fragment.binding.ivPkLayer.visibility = View.VISIBLE
            fragment.refreshLinkMic()
            val anchorLayout = fragment.videoViewController?.pkUserView
            if (anchorLayout != null) {
                anchorLayout.showKickoutBtn(false)
                fragment.pkPlayerView = anchorLayout.playerVideo
                // A view must leave its parent before addView puts it under another, or addView
                // throws IllegalStateException; this order is required.
                anchorLayout.removeView(fragment.pkPlayerView)
                fragment.binding.bottomPanel.addView(fragment.pkPlayerView)
                fragment.pkAvatarView.value.isEnabled = false
            }

        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        Log2.error("TRTCLiveRoomDelegate onError: $errorCode $errorMsg")
       // The error is passed on with the fragment's roomInfo only when anchorLayoutDelegate is
       // set; otherwise it is just logged.
       fragment.anchorLayoutDelegate?.onError(
           fragment.roomInfo, errorCode, errorMsg
       )
    }

    override fun onWarning(warningCode: Int, warningMsg: String) {
        Log2.error("onWarning自定义消息")
    }

    override fun onDebugLog(log: String) {

    }
}
