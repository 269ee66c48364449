// Stand-in for RxHttp's FormParam (RxHttp is not served): the parameters go into a form body.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class FormParam extends Param<FormParam> {

    public FormParam(String url, String method) {
        super(url, method);
    }

    @Override
    public Request buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(url).method(method, body.build()).build();
    }
}
