/*
 * Handles the two buttons of the contract alert on the main screen. Confirming only closes the
 * dialog. Cancelling closes it and opens the contract page, whose result comes back to the main
 * activity.
 */
package app.main.listeners;

import com.evdalio.ybds.R;
import android.app.Dialog;

import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.main.view.ContractAlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;

public class ContractDialogListener implements ContractAlertDialog.ContractListener {
    public final MainActivity activity;

    public ContractDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
        // Request code 6 makes the main activity receive the contract page's result under that
        // code, so its result handling must use the same number.
        ARouter.getInstance().build("/contract/show").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(this.activity, 6);
    }
}
