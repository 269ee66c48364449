// Stand-in for RxHttp's NoBodyParam (RxHttp is not served): the parameters go into the query.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class NoBodyParam extends Param<NoBodyParam> {

    public NoBodyParam(String url, String method) {
        super(url, method);
    }

    @Override
    public Request buildRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(builder.build()).method(method, null).build();
    }
}
