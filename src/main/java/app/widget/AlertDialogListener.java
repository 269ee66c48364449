package app.widget;

import android.app.Dialog;

import androidx.annotation.NonNull;

/**
 * The two buttons of an alert dialog.
 */
public interface AlertDialogListener {
    void onConfirm(@NonNull Dialog dialog);

    void onCancel(@NonNull Dialog dialog);
}
