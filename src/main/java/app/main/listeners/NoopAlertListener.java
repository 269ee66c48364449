/*
 * Alert listener whose confirm and cancel callbacks both do nothing, for dialogs that need a
 * listener but no follow-up action.
 */
package app.main.listeners;

import android.app.Dialog;

import androidx.annotation.NonNull;

import app.widget.AlertDialogListener;

public class NoopAlertListener implements AlertDialogListener {
    /**
     * The argument is accepted but neither stored nor used.
     */
    public NoopAlertListener(LiveRoomPermissionCallback liveRoomPermissionCallback) {
    }

    @Override // app.widget.AlertDialogListener
    public void onConfirm(@NonNull Dialog dialog) {
    }

    @Override // app.widget.AlertDialogListener
    public void onCancel(@NonNull Dialog dialog) {
    }
}
