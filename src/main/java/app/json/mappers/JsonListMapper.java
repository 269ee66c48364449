/*
 * Maps a JSON string to an Observable wrapping the parsed list, so it fits a stream step that
 * expects an inner Observable. kind picks Article or RewardBean as the element class.
 */
package app.json.mappers;

import io.reactivex.Observable;

import com.evdalio.ybds.features.major_assets.data.Article;
import com.evdalio.ybds.main.home.task.invite.bean.RewardBean;

import io.reactivex.functions.Function;

import json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public final class JsonListMapper implements Function {
    public static final JsonListMapper ARTICLE_MAPPER = new JsonListMapper(0);
    public static final JsonListMapper REWARD_MAPPER = new JsonListMapper(1);

    // 0 parses articles, anything else parses rewards.
    public final int kind;

    public JsonListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return Observable.just(JsonUtils.parseList((String) o, Article.class));
            default:
                List list = JsonUtils.parseList((String) o, RewardBean.class);
                // A null parse result becomes an empty list, so the stream emits one item rather
                // than failing, since Observable.just rejects null.
                return Observable.just(list == null ? new ArrayList() : list);
        }
    }
}
