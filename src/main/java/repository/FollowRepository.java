package repository;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.evdalio.ybds.main.message.bean.BaseMessageListBean;
import com.evdalio.ybds.main.message.bean.TipBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.params.ApiPaths;
import http.ApiRequests;
import io.reactivex.Observable;

/**
 * The notice lists behind the message categories (e.g. type "4" is follows), page by page.
 */
public class FollowRepository {

    public static final class Holder {
        public static final FollowRepository INSTANCE = new FollowRepository();
    }

    /**
     * One page of notices of the given type; a page without data gives an empty list.
     */
    public Observable<List<TipBean>> getMessageList(String type, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        return ApiRequests.request(ApiPaths.MESSAGE_LIST, params)
                .asParser(LeleApiResultParser.create(BaseMessageListBean.class))
                .map(bean -> bean.getData() == null ? new ArrayList<TipBean>() : bean.getData());
    }
}
