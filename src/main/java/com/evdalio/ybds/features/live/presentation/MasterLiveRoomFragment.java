/*
 * Runs the anchor's side of a live room, from camera preview through publishing to leaving.
 * onCreate binds the shared TRTCLiveRoom to a MasterRoomDelegate and fills anchorInfo from the
 * signed-in master's MasterData. onViewCreated wires the preview layout, tool bars and dialogs to
 * listener classes that take this fragment. When createRoom succeeds, isEnterRoom turns true, the
 * controls appear, publishing starts and the audience list is fetched. Leaving goes through
 * preExitRoom and destroyRoom, which onDestroy also calls; destroyRoom clears isEnterRoom before
 * exitRoom, so the room is exited at most once per successful createRoom.
 */
package com.evdalio.ybds.features.live.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;

import com.evdalio.ybds.R;
import com.evdalio.ybds.databinding.FragmentLiveRoomBinding;
import com.evdalio.ybds.features.live.presentation.components.VideoViewController;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.tencent.qcloud.tim.tuikit.live.component.common.SelectMemberView;
import com.tencent.qcloud.tim.tuikit.live.component.danmaku.DanmakuManager;
import com.tencent.qcloud.tim.tuikit.live.component.gift.imp.GiftInfoDataHandler;
import com.tencent.qcloud.tim.tuikit.live.component.input.InputTextMsgDialog;
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.room.impl.TXRoomService;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.ExitConfirmDialog;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LinkMicListDialog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.callbacks.TaggedCallback;
import app.live.AnchorInfoCallback;
import app.live.ExitConfirmClickListener;
import app.live.LinkMicRequestCallback;
import app.live.LiveRoomListener;
import app.live.MasterDialogClickListener;
import app.live.PreLiveServiceWarning;
import app.live.PreviewLayoutCallback;
import app.live.RoomUserListCallback;
import app.live.SelectMemberCallback;
import app.live.ThrottledClickListener;
import app.live.TopToolBarCallback;
import app.log.Log2;
import app.user.UserManager;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * 主播直播间：开播准备（预览）、倒计时开播、直播中的观众消息、连麦、PK 与结束直播。
 * The room itself is a TRTCLiveRoom whose events reach {@link MasterRoomDelegate}; room created and
 * destroyed events go to {@link #anchorLayoutDelegate} (the hosting LiveActivity).
 */
@AndroidEntryPoint
public class MasterLiveRoomFragment extends Hilt_MasterLiveRoomFragment {
    /**
     * Room id used when there are no arguments or no room_id key; getRoomId returns it and
     * createRoom passes it on.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreateView; touching views through it before then throws NullPointerException.
     */
    public FragmentLiveRoomBinding binding;

    /** The activity's view model, shared with the service dialogs. */
    public final Lazy<LiveViewModel> viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(LiveViewModel.class));

    /**
     * Every use here is null-checked, so with no host set the room still runs and the host simply
     * gets no onError, onRoomCreate, onRoomDestroy or onClose calls.
     */
    public TUILiveRoomAnchorLayout.TUILiveRoomAnchorLayoutDelegate anchorLayoutDelegate;

    /**
     * Main-looper handler that carries retryRunnable. destroyRoom removes that runnable and
     * onDestroy drops everything still queued.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Fetches the audience list again; posted 2 s after a failed fetch. */
    public Runnable retryRunnable;

    /** The room's status from onRoomInfoChange; 2 is link-mic, 3 is PK. */
    public int roomStatus;

    /**
     * One instance reused for the fragment's life. createRoom fills it, and the same object goes
     * to the host's onError, onRoomCreate and onRoomDestroy.
     */
    public final TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
    /**
     * Set from MasterData in onCreate. It is the room owner, the prefix of the publish stream id
     * and the id whose profile is fetched after creation.
     */
    public String anchorUserId;
    /**
     * Shown by the top tool bar; userId, userName and avatarUrl are copied from MasterData in
     * onCreate.
     */
    public final TRTCLiveRoomDef.LiveAnchorInfo anchorInfo = new TRTCLiveRoomDef.LiveAnchorInfo();

    /**
     * Epoch milliseconds. 0 means unset, and the finish dialog then reports 00:00:00.
     */
    public long liveStartTime;
    /**
     * Neither counter changes in this class; showPublishFinishDetailsDialog prints whatever values
     * they hold when it runs.
     */
    public int audienceCount;
    public int likeCount;

    /** The incoming PK request dialog. */
    public AppCompatDialog progressDialog;

    /** True while in PK with another anchor. */
    public boolean pkBusy;
    /** True while an audience member is linked to the anchor. */
    public boolean isLinkMicAccepted;

    /** Ids of the anchors on screen besides this one (link-mic and PK). */
    public final List<String> anchorIds = new ArrayList<>();

    /**
     * Built in onViewCreated over three tiles, so at most three anchors have a tile at once; a
     * fourth request gets null.
     */
    public VideoViewController videoViewController;
    public TXCloudVideoView pkPlayerView;
    /**
     * Created in onViewCreated; refreshLinkMic checks it for null, so that call does nothing
     * before then.
     */
    public LinkMicListDialog linkMicListDialog;

    /** The PK button, disabled while in PK. */
    public final Lazy<View> pkAvatarView = LazyKt.lazy(() -> binding.bottomToolBar.getPkButton());

    /**
     * The handler is created on the first getValue and reused afterwards.
     */
    public final Lazy<GiftInfoDataHandler> giftDataHandler = LazyKt.lazy(GiftInfoDataHandler::new);

    /** No beauty panel exists in the stand-in engine, so this stays null. */
    public Dialog beautyDialog;

    /**
     * Obtained from sharedInstance. Its delegate is set in onCreate and cleared in onDestroy.
     */
    private TRTCLiveRoom liveRoom;
    private SelectMemberView pkDialog;
    /**
     * The most recent finish dialog, or null until showPublishFinishDetailsDialog first runs.
     */
    private AlertDialog confirmDialog;
    /**
     * Created on the first getDanmakuManager call and reused afterwards.
     */
    private DanmakuManager danmakuManager;
    /**
     * True from a successful createRoom until destroyRoom runs. It decides whether leaving asks
     * for confirmation, and whether destroyRoom exits the room or only stops the preview.
     */
    private boolean isEnterRoom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the delegate this early sends room events to MasterRoomDelegate for the whole
        // fragment life, until onDestroy detaches it.
        liveRoom = TRTCLiveRoom.sharedInstance(requireContext());
        liveRoom.setDelegate(new MasterRoomDelegate(this));
        // getMasterData must return data here; a null result throws NullPointerException on the
        // next line.
        MasterData masterData = UserManager.SingletonHolder.instance.getMasterData();
        anchorUserId = masterData.getUser_id();
        anchorInfo.userId = anchorUserId;
        anchorInfo.userName = masterData.getName();
        anchorInfo.avatarUrl = masterData.getMaster_avatar();
        // Built once and kept, so handler.removeCallbacks in destroyRoom can match and cancel this
        // same instance.
        retryRunnable = () -> getRoom().getAudienceList(new RoomUserListCallback(this, 0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveRoomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tiles are copied in this order, so applyVideoView hands out the first view first
        // while it is free.
        videoViewController = new VideoViewController(
                Arrays.asList(binding.firstVideoView, binding.secondVideoView, binding.thirdVideoView));
        // Live controls stay hidden during the preview; createRoom shows them only after the room
        // exists.
        binding.controlGroup.setVisibility(View.GONE);
        binding.topToolBar.setTopToolBarDelegate(new TopToolBarCallback(this));
        binding.topToolBar.setAnchorInfo(anchorInfo);
        binding.closeImage.setOnClickListener(v -> preExitRoom());

        binding.previewLayout.setListener(new PreviewLayoutCallback(this));
        Bundle args = getArguments();
        // Both arguments are optional. An empty title keeps the layout's text, and an empty cover
        // leaves the view model's cover as it was.
        if (args != null) {
            String title = args.getString("title");
            if (!TextUtils.isEmpty(title)) {
                binding.previewLayout.setRoomTitle(title);
            }
            String cover = args.getString("cover");
            if (!TextUtils.isEmpty(cover)) {
                viewModel.getValue().getRoomCover().setValue(cover);
            }
        }
        // LiveData delivers its current value on observe, so a cover seeded just above shows at
        // once and later values replace it. Observation ends with the view's lifecycle.
        viewModel.getValue().getRoomCover().observe(getViewLifecycleOwner(), binding.previewLayout::setCover);

        // One input dialog is reused for every tap on the message button; sent text goes to
        // LiveRoomListener.
        InputTextMsgDialog inputDialog = new InputTextMsgDialog(requireContext());
        inputDialog.setmOnTextSendListener(new LiveRoomListener(this, 0));
        binding.bottomToolBar.getMessageButton().setOnClickListener(v -> inputDialog.show());
        // A fresh Ref.LongRef is given to this listener alone, so its state is not shared with any
        // other button.
        binding.bottomToolBar.getBeautyButton().setOnClickListener(new ThrottledClickListener(new Ref.LongRef(), this));
        binding.bottomToolBar.getSwitchCameraButton().setOnClickListener(new com.luck.picture.lib.camera.a_2(this, 8));
        binding.bottomToolBar.getPkButton().setOnClickListener(new com.luck.picture.lib.adapter.b(this, 6));
        // The lambda reads linkMicListDialog only when tapped, so it sees the dialog created a few
        // lines below.
        binding.bottomToolBar.getLinkMicButton().setOnClickListener(v -> linkMicListDialog.show());
        binding.bottomToolBar.setOnChartClickListener(PreLiveServiceWarning.INSTANCE);

        // Each dialog is handed to its own callback as well as stored, so the callback acts on
        // that same instance.
        linkMicListDialog = new LinkMicListDialog(requireContext());
        linkMicListDialog.setOnSelectedCallback(new LinkMicRequestCallback(this, linkMicListDialog));
        pkDialog = new SelectMemberView(requireContext());
        pkDialog.setOnSelectedCallback(new SelectMemberCallback(this, pkDialog));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued audience fetches are dropped first, so none runs against a room that is being
        // left.
        handler.removeCallbacksAndMessages(null);
        destroyRoom();
        // The room is shared, so the delegate is detached here; otherwise the room would keep
        // pointing at this destroyed fragment.
        getRoom().setDelegate(null);
    }

    public TRTCLiveRoom getRoom() {
        return liveRoom;
    }

    public int getRoomId() {
        Bundle args = getArguments();
        // For example, arguments without room_id yield 0, and createRoom then uses 0 as the room
        // id.
        return args != null ? args.getInt("room_id", DEFAULT_VALUE) : DEFAULT_VALUE;
    }

    public SelectMemberView getPkDialog() {
        return pkDialog;
    }

    public AlertDialog getConfirmDialog() {
        return confirmDialog;
    }

    public DanmakuManager getDanmakuManager() {
        if (danmakuManager == null) {
            danmakuManager = new DanmakuManager();
        }
        return danmakuManager;
    }

    public void startPreview() {
        // Draws into cloudVideoView; destroyRoom stops this preview on both of its paths.
        getRoom().startCameraPreview(true, binding.cloudVideoView, null);
    }

    /**
     * Called when the start countdown ends. Once the room exists the controls are shown, the
     * hosting activity is told, publishing starts (its result goes to LiveRoomListener) and the
     * audience list and anchor profile are fetched.
     */
    public void createRoom(String roomName, int audioQuality) {
        // roomInfo is filled before the call, so the failure and success paths both report the
        // same values.
        roomInfo.roomId = getRoomId();
        roomInfo.roomName = roomName;
        // This is whatever the view model holds at this moment, and it is null if no cover was
        // ever set.
        roomInfo.coverUrl = viewModel.getValue().getRoomCover().getValue();
        roomInfo.ownerId = anchorUserId;
        roomInfo.ownerName = anchorInfo.userName;
        TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        param.roomName = roomName;
        param.coverUrl = roomInfo.coverUrl;
        // Applied before the room is created. The preview layout supplies 2 for standard or 3 for
        // music.
        getRoom().setAudioQuality(audioQuality);
        getRoom().createRoom(roomInfo.roomId, param, (code, msg) -> {
            // Any nonzero code is a failure: a toast shows msg, the host gets onError, and
            // isEnterRoom stays false, so leaving only stops the preview.
            if (code != 0) {
                Log2.error("create room failed: " + code + " " + msg);
                Toast.makeText(getContext(), getString(R.string.live_create_room_failed, msg), Toast.LENGTH_SHORT).show();
                if (anchorLayoutDelegate != null) {
                    anchorLayoutDelegate.onError(roomInfo, code, msg);
                }
                return;
            }
            isEnterRoom = true;
            binding.controlGroup.setVisibility(View.VISIBLE);
            if (anchorLayoutDelegate != null) {
                anchorLayoutDelegate.onRoomCreate(roomInfo, roomName);
            }
            // The stream id is the user id with _stream appended; user 42 publishes as 42_stream.
            getRoom().startPublish(anchorUserId + "_stream", new LiveRoomListener(this, 0));
            // Posted rather than called directly, so the first audience fetch runs on the main
            // looper after this callback returns.
            handler.post(retryRunnable);
            // Fetches the anchor's own profile; the result goes to AnchorInfoCallback.
            TXRoomService.getInstance().getUserInfo(Collections.singletonList(anchorUserId), new AnchorInfoCallback(this));
        });
    }

    /** Once live, asks before ending; before that the screen just closes. */
    public void preExitRoom() {
        // Before a room exists there is nothing to end, so the screen closes without a dialog.
        if (!isEnterRoom) {
            finishRoom();
            return;
        }
        ExitConfirmDialog dialog = new ExitConfirmDialog(requireContext());
        dialog.setMessage(getString(R.string.live_exit_confirm));
        dialog.setPositiveClickListener(new ExitConfirmClickListener(dialog, this));
        dialog.show();
    }

    /** Leaves the room once: the hosting activity is told, then the preview and the room stop. */
    public void destroyRoom() {
        // Not live: only the camera preview stops, and the host is not told.
        if (!isEnterRoom) {
            getRoom().stopCameraPreview();
            return;
        }
        // Cleared first, so a second call, such as onDestroy after an explicit exit, takes the
        // preview-only branch.
        isEnterRoom = false;
        handler.removeCallbacks(retryRunnable);
        if (anchorLayoutDelegate != null) {
            anchorLayoutDelegate.onRoomDestroy(roomInfo);
        }
        getRoom().stopCameraPreview();
        // The exit result goes to TaggedCallback.ROOM_CALLBACK.
        getRoom().exitRoom(TaggedCallback.ROOM_CALLBACK);
    }

    /** Shows how long the live ran, its likes and its audience; confirming closes the screen. */
    public void showPublishFinishDetailsDialog() {
        // This is whole seconds since start; 3725000 ms elapsed gives 3725 s.
        long seconds = liveStartTime == 0 ? 0 : (System.currentTimeMillis() - liveStartTime) / 1000;
        // For 3725 s this gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, printed as
        // 01:02:05. Hours above 99 print with more than two digits.
        String duration = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        // The dialog is not cancelable, so only the positive button, handled by
        // MasterDialogClickListener, dismisses it. It is kept for getConfirmDialog.
        confirmDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.live_finish_title)
                .setMessage(getString(R.string.live_finish_details, duration, likeCount, audienceCount))
                .setCancelable(false)
                .setPositiveButton(R.string.live_yes, new MasterDialogClickListener(this, 0))
                .create();
        confirmDialog.show();
    }

    /**
     * Does no room cleanup itself; that is destroyRoom's job, which onDestroy calls.
     */
    public void finishRoom() {
        if (anchorLayoutDelegate != null) {
            anchorLayoutDelegate.onClose();
        }
    }

    public void updateIMMessageList(ChatEntity entity) {
        binding.chatLayout.addMessageToList(entity);
    }

    public void refreshLinkMic() {
        // Does nothing until onViewCreated has created the dialog.
        if (linkMicListDialog != null) {
            linkMicListDialog.refreshView();
        }
    }
}
