/*
 * Click handler for an alert dialog button that optionally dismisses the dialog and then passes it
 * to the listener's onCancel callback.
 */
package app.widget;

import android.view.View;

import com.evdalio.ybds.view.AppleStyleAlertDialog;

public final class PositiveClickListener implements View.OnClickListener {
    public final boolean dismissOnClick;
    public final AppleStyleAlertDialog dialog;
    public final AlertDialogListener listener;

    public PositiveClickListener(final boolean dismissOnClick,
                                 final AppleStyleAlertDialog dialog,
                                 final AlertDialogListener listener) {
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // Dismissal is requested before the callback runs, so the listener is handed a dialog that
        // is already being closed when dismissOnClick is true.
        if (dismissOnClick) {
            dialog.dismiss();
        }
        listener.onCancel(dialog);
    }
}
