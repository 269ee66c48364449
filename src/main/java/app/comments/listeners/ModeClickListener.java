package app.comments.listeners;

import android.view.View;

import com.evdalio.ybds.features.major_assets.presentation.comments.CommentReplyFragment$mAdapter$2$1;
import com.evdalio.ybds.wallet.withdraw.bank.BankA;

import router.DefaultLogSink;

public final class ModeClickListener implements View.OnClickListener {

    public static final ModeClickListener commentItemClick = new ModeClickListener(0);
    public static final ModeClickListener bindBankClick = new ModeClickListener(1);

    public final int mode;

    public ModeClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 (commentItemClick) only reads a static field; every other value, including
        // bindBankClick's 1, opens the "/bind/BindBankA" route.
        switch (mode) {
            case 0: {
                int itemType = CommentReplyFragment$mAdapter$2$1.ITEM_TYPE;
                break;
            }
            default: {
                int initialFlag = BankA.INITIAL_FLAG;
                DefaultLogSink.getInstance().build("/bind/BindBankA")
                        .navigation();
                break;
            }
        }
    }
}
