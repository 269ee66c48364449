package result;

import com.evdalio.ybds.main.mine.detailed.bean.BaseObviousBean;
import com.evdalio.ybds.main.mine.detailed.bean.ObviousBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Unwraps a list response into its items; a response without data gives an empty list.
 */
public final class ResultMapper {
    public static final Function<BaseObviousBean, ObservableSource<List<ObviousBean>>> UNWRAP = bean -> {
        List<ObviousBean> data = bean.getData();
        return Observable.just(data == null ? new ArrayList<>() : data);
    };

    private ResultMapper() {
    }
}
