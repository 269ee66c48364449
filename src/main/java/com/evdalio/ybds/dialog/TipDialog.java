/*
 * Upload tip dialog with title, content, commit and cancel views. The constructor fills the public
 * view fields declared below it, and gives the cancel and commit views click handlers that each
 * receive this dialog and the code 5.
 */
package com.evdalio.ybds.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.camera.a_2;
import com.luck.picture.lib.camera.view.d_2;
import com.evdalio.ybds.R;

import dialog.BaseDialog;

public class TipDialog extends BaseDialog {
    public static final int defaultCode = 0;

    public TipDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dlg_upload_tip);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        commitButton = findViewById(R.id.btn_commit);
        cancelButton = findViewById(R.id.tv_cancel);


        cancelButton.setOnClickListener(new d_2(this,5));
        commitButton.setOnClickListener(new a_2(this,5));


    }

    public TextView cancelButton;

    public TextView commitButton;

    public TextView titleView;

    public TextView contentView;



    /**
     * TipHolder declares no members, and tag is not assigned in this class, so it stays null
     * unless set from outside.
     */
    public static  abstract  class TipHolder {
    }

    public TipHolder tag;


}
