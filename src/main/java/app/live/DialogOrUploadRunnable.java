package app.live;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

/**
 * Kind 0 needs the room fragment as target and an AlertDialog.Builder as payload. No other kind is
 * in use.
 */
public final class DialogOrUploadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogOrUploadRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MasterLiveRoomFragment fragment = (MasterLiveRoomFragment) target;
                AlertDialog.Builder builder = (AlertDialog.Builder) payload;

                // Keeps at most one progress dialog: the previous one is dismissed before the
                // field is replaced.
                AppCompatDialog previousDialog = fragment.progressDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                AlertDialog dialog = builder.create();
                fragment.progressDialog = dialog;
                if (dialog != null) {
                    // Back and outside touches cannot close it; only code dismissing
                    // progressDialog can.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }
}
