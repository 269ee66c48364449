// Stand-in for RxHttp's JsonParam (RxHttp is not served): the parameters go into a JSON object
// body.
package rxhttp.wrapper.param;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Collects parameters, parsed JSON included, in insertion order and sends them as one UTF-8 JSON
 * object body.
 */
public class JsonParam extends Param<JsonParam> {

    public JsonParam(String url, String method) {
        super(url, method);
    }

    public JsonParam addJsonElement(String key, String jsonStr) {
        return add(key, JsonParser.parseString(jsonStr));
    }

    public JsonParam addAll(JsonObject jsonObject) {
        for (Map.Entry<String, com.google.gson.JsonElement> entry : jsonObject.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public JsonParam addAll(String json) {
        return addAll(JsonParser.parseString(json).getAsJsonObject());
    }

    @Override
    public Request buildRequest() {
        RequestBody body = RequestBody.create(GsonUtil.toJson(params),
                MediaType.get("application/json; charset=utf-8"));
        return new Request.Builder().url(url).method(method, body).build();
    }
}
