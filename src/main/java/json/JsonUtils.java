package json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON text to objects with Gson.
 */
public final class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * The JSON array in text as a list of type, or null when text is empty.
     */
    public static <T> List<T> parseList(String text, Class<T> type) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return gson.fromJson(text, TypeToken.getParameterized(List.class, type).getType());
    }
}
