package com.evdalio.ybds.wallet.withdraw.bind;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Binds a new bank card: holder name, card number, bank, branch and phone. The submit button
 * checks the fields and hands them to the presenter; a bound card closes the screen with RESULT_OK.
 */
@Route(path = "/bind/BindBankA")
public class BindA extends BaseActivity {

    public EditText nameInput;
    public EditText cardInput;
    public EditText bankInput;
    public EditText branchInput;
    public EditText phoneInput;

    public BindP presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank);
        presenter = new BindP(this);

        CustomTitleLayout titleLayout = findViewById(R.id.bindTitleLayout);
        titleLayout.setCustomClickLister(new CustomTitleLayout.TitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        nameInput = findViewById(R.id.etName);
        cardInput = findViewById(R.id.etCard);
        bankInput = findViewById(R.id.etBank);
        branchInput = findViewById(R.id.etBranch);
        phoneInput = findViewById(R.id.etPhone);

        findViewById(R.id.btnBind).setOnClickListener(new com.luck.picture.lib.adapter.b(this, 22));
    }
}
