/*
 * Handles the positive button of the exit confirmation. It dismisses the dialog, then destroys the
 * live room, and only then shows the dialog with the finished broadcast's details.
 */
package app.live;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.ExitConfirmDialog;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

public final class ExitConfirmClickListener implements ExitConfirmDialog.PositiveClickListener {
    public final ExitConfirmDialog dialog;
    public final MasterLiveRoomFragment fragment;

    @Override
    public final void onClick() {
        var dialog = this.dialog;
        var fragment = this.fragment;
        dialog.dismiss();
        fragment.destroyRoom();
        fragment.showPublishFinishDetailsDialog();
    }

    public ExitConfirmClickListener(ExitConfirmDialog dialog, MasterLiveRoomFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
