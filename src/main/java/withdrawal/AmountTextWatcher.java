/*
 * Trims the amount on every edit in afterTextChanged; the other two callbacks do nothing.
 */
package withdrawal;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdalio.ybds.wallet.withdraw.WithdrawA;

/**
 * Keeps the typed amount to at most two digits after the decimal point.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final WithdrawA activity;

    public AmountTextWatcher(WithdrawA activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        // For "12.345" the dot is at 2 with three digits after it, so delete(5, 6) leaves "12.34";
        // that edit calls the watcher again, and the second pass finds two digits and stops.
        if (dot >= 0 && s.length() - dot - 1 > 2) {
            s.delete(dot + 3, s.length());
        }
    }
}
