package parse;

import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns the JSON text of a response into the list it holds.
 */
public final class ResponseFunctions {

    /**
     * The bank card list, as BANK_LIST returns it.
     */
    public static final Function<String, ObservableSource<List<BankBean>>> BANK_LIST =
            json -> Observable.just(new Gson().<List<BankBean>>fromJson(json, new TypeToken<List<BankBean>>() {}.getType()));

    private ResponseFunctions() {
    }
}
