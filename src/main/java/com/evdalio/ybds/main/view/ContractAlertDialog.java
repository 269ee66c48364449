package com.evdalio.ybds.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evdalio.ybds.R;

import dialog.BaseDialog;

/**
 * Tells a master who has not signed the contract yet; the listener decides what each button does
 * ("知道了" is confirm, "去签约" is cancel).
 */
public class ContractAlertDialog extends BaseDialog {

    /**
     * Both buttons hand over this dialog, so the listener can dismiss it.
     */
    public interface ContractListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public final ContractListener listener;

    public ContractAlertDialog(@NonNull Context context, ContractListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dlg_contract_alert);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> listener.onConfirm(this));
        findViewById(R.id.btn_sign).setOnClickListener(v -> listener.onCancel(this));
    }

    @Override
    public void setWindowLayout(Window window, WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    }
}
