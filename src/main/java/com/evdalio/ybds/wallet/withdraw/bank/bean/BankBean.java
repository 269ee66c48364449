package com.evdalio.ybds.wallet.withdraw.bank.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A bank card the master has bound; passed between screens as the "bank" extra.
 */
@Keep
public class BankBean implements Serializable {

    private int id;
    private String bank;
    private String card;

    public int getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }

    public String getCard() {
        return card;
    }

    @NonNull
    @Override
    public String toString() {
        return "BankBean{id=" + id + ", bank='" + bank + "', card='" + card + "'}";
    }
}
