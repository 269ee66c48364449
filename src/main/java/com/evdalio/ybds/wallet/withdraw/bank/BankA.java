/*
 * Lets the master pick a withdrawal card from a list loaded from the server, or add one. loadBanks
 * fetches the list on start and again after the bind screen reports success, replacing the
 * adapter's rows each time. The bind screen is opened through the router with REQUEST_BIND so
 * onActivityResult can tell its result apart. Choosing a row ends this screen and hands the card
 * back to the caller.
 */
package com.evdalio.ybds.wallet.withdraw.bank;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.lib.network.parsers.LeleObserver;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean;

import java.util.List;

import app.params.ApiPaths;
import http.ApiRequests;
import io.reactivex.android.schedulers.AndroidSchedulers;
import parse.ResponseFunctions;
import com.alibaba.android.arouter.launcher.ARouter;
import rx.AutoDisposeHelper;

/**
 * The master's bound bank cards. Tapping a card returns it as the "bank" extra with RESULT_OK;
 * the add button opens the bind screen and the list reloads when a card was bound.
 */
@Route(path = "/bank/BankA")
public class BankA extends BaseActivity {

    /**
     * Request code for the bind screen; it must match the check in onActivityResult.
     */
    public static final int REQUEST_BIND = 1;

    public BaseQuickAdapter<BankBean, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);

        CustomTitleLayout titleLayout = findViewById(R.id.bankTitleLayout);
        titleLayout.setCustomClickLister(new CustomTitleLayout.TitleClickListener() {
            @Override
            public void onBackClick() {
                // Finishing here sets no result, so the caller sees RESULT_CANCELED and gets no
                // card.
                finish();
            }
        });

        RecyclerView bankList = findViewById(R.id.bankList);
        bankList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<BankBean, BaseViewHolder>(R.layout.item_bank) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BankBean item) {
                holder.setText(R.id.tvBankName, item.getBank())
                        .setText(R.id.tvCardNumber, item.getCard());
            }
        };
        // Reads the adapter's own row for the position, so the card sent back is the one shown in
        // the tapped row.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Intent data = new Intent();
            // BankBean is Serializable, which is what lets it travel as an extra.
            data.putExtra("bank", adapter.getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });
        bankList.setAdapter(adapter);

        // Navigating with a request code starts the bind screen for a result, which
        // onActivityResult then receives.
        findViewById(R.id.btnAddBank).setOnClickListener(v ->
                ARouter.getInstance().build("/bind/BindBankA").navigation(this, REQUEST_BIND));

        loadBanks();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A bind that was backed out of returns without RESULT_OK and leaves the list as it was.
        if (requestCode == REQUEST_BIND && resultCode == RESULT_OK) {
            loadBanks();
        }
    }

    public void loadBanks() {
        // The body is parsed as a String and turned into the card list by
        // ResponseFunctions.BANK_LIST in flatMap. The list is then moved to the main thread before
        // the adapter touches the views.
        ApiRequests.request(ApiPaths.BANK_LIST)
                .asParser(LeleApiResultParser.create(String.class))
                .flatMap(ResponseFunctions.BANK_LIST)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeHelper.bindLifecycle(this))
                .subscribe(new LeleObserver<List<BankBean>>() {
                    @Override
                    public void onSuccess(List<BankBean> banks) {
                        // setList replaces the rows, so a reload after binding shows the new card
                        // without repeating the old ones.
                        adapter.setList(banks);
                    }
                });
    }
}
