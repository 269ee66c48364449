package cache.resource;

import com.luck.picture.lib.PictureSelectionModel;

import java.util.HashMap;

/**
 * Small helpers for request parameters and for starting a picker for a result.
 */
public final class ActivityResultHelper {

    /**
     * A map of the given key, value pairs, in order.
     */
    public static HashMap<String, Object> mapOf(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static HashMap<String, Object> newHashMap(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static void startForResult(PictureSelectionModel model, int requestCode) {
        model.forResult(requestCode);
    }
}
