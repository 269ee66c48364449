/*
 * Fetches the configuration endpoint through ApiRequests, parses the reply into a ConfigBean and
 * passes it to a ConfigFunction built with this repository and 1. The caller receives an
 * Observable of OssConfigBean. Through the repository reference, that function can reach the
 * public fields.
 */
package app.oss;

import io.reactivex.Observable;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.evdalio.ybds.model.bean.ConfigBean;
import com.evdalio.ybds.model.bean.OssConfigBean;
import com.evdalio.ybds.model.bean.ReplyBean;

import app.params.ApiPaths;
import http.ApiRequests;

import java.util.List;

import function.ConfigFunction;

public class ConfigRepository {

    public int counter = 0;

    public ConfigBean.SystemConfig systemConfig;
    public List<ReplyBean> replies;

    /**
     * The holder class is loaded, and the shared instance built, on first access to
     * SingletonHolder.instance. The public constructor still allows other instances.
     */
    public static final class SingletonHolder {
        public static ConfigRepository instance = new ConfigRepository();
    }

    public Observable<OssConfigBean> fetchOssConfig() {
        return ApiRequests.request(ApiPaths.CONFIG)
                .asParser(LeleApiResultParser.create(ConfigBean.class))
                .flatMap(new ConfigFunction(this, 1));
    }

}
