// Stand-in for RxHttp's request parameters (RxHttp is not served): a url, a method and the
// parameters, turned into an OkHttp request. Written from the app's calls.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class Param<P extends Param<P>> {

    public final String url;
    public final String method;
    public final Map<String, Object> params = new LinkedHashMap<>();

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        params.put(key, value);
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P addAll(Map<String, ?> map) {
        params.putAll(map);
        return (P) this;
    }

    public abstract Request buildRequest();
}
