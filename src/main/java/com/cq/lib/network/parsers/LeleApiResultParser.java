/*
 * onParse reads the whole body once, rejects HTTP replies that are not successful, and then
 * inspects the JSON envelope. The payload comes from data.data, two levels down. Every failure it
 * throws is an ApiExceptions carrying the raw body text, so observers such as ResultCallback can
 * read a code and a message from it.
 */
package com.cq.lib.network.parsers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.parse.Parser;

/**
 * Reads a {@link LeleApiResult} envelope: status 1 yields the nested data as the given type (as
 * JSON text when the type is String); any other status fails with the envelope's code and message.
 */
public class LeleApiResultParser<T> implements Parser<T> {

    /**
     * One Gson instance is shared by every parser; Gson instances can be used from several threads
     * at once.
     */
    private static final Gson gson = new Gson();

    public final Class<T> type;

    public LeleApiResultParser(Class<T> type) {
        this.type = type;
    }

    public static <T> LeleApiResultParser<T> create(Class<T> type) {
        return new LeleApiResultParser<>(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body counts as empty text. body.string() consumes the body, so it is read only
        // here and the text is reused for every error.
        String text = body == null ? "" : body.string();
        if (!response.isSuccessful()) {
            throw new ApiExceptions(response.code(), response.message(), text);
        }
        JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
        if (envelope.has("status") && envelope.get("status").getAsInt() == 1) {
            JsonElement result = envelope.get("data");
            // For example, {"status":1,"data":{"data":{"id":3}}} yields {"id":3}. If the outer
            // data is absent or not an object, or it lacks its own data, the payload is null.
            JsonElement data = result != null && result.isJsonObject() ? result.getAsJsonObject().get("data") : null;
            if (type == String.class) {
                if (data == null || data.isJsonNull()) {
                    return type.cast("");
                }
                return type.cast(data.isJsonPrimitive() ? data.getAsString() : data.toString());
            }
            if (data == null || data.isJsonNull()) {
                throw new ApiExceptions(Integer.MAX_VALUE, "no data", text);
            }
            return gson.fromJson(data, type);
        }
        // A missing errorCode becomes 0 and a missing or JSON-null message becomes null; for
        // example, {"status":0} throws code 0 with no message.
        int code = envelope.has("errorCode") ? envelope.get("errorCode").getAsInt() : 0;
        String message = envelope.has("message") && !envelope.get("message").isJsonNull()
                ? envelope.get("message").getAsString() : null;
        throw new ApiExceptions(code, message, text);
    }
}
