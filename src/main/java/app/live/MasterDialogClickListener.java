/*
 * Dialog button listener whose action depends on kind. Kind 0 closes the live room held in target,
 * and any other kind opens this app's details page in the system settings. The target must match
 * the kind, either a MasterLiveRoomFragment or a MainActivity, or the cast throws
 * ClassCastException.
 */
package app.live;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;
import com.evdalio.ybds.main.MainActivity;

public final class MasterDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MasterDialogClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: MasterLiveRoomFragment fragment = (MasterLiveRoomFragment)target;
                closeRoom(fragment);
                break;
            default: Activity activity = (MainActivity)target;
                openAppSettings(activity);
                break;
        }
    }

    /**
     * The fragment's confirm dialog is dismissed first, then the room is destroyed, and only after
     * that is it finished.
     */
    private static void closeRoom(MasterLiveRoomFragment fragment) {
        var dialog = fragment.getConfirmDialog();
        dialog.dismiss();
        fragment.destroyRoom();
        fragment.finishRoom();
    }

    private void openAppSettings(Activity activity) {

        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:com.evdalio.ybds")));
    }
}
