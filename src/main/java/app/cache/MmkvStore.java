/*
 * Wraps an MMKV key-value store. The constructor opens either the default store or a named one
 * with a process mode, getInstance caches one default-store wrapper under key 1 in a shared
 * SparseArray, and initialize sets the storage root under the app's files directory before any
 * store is opened.
 */
package app.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.camera.core.impl.v_2;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    public static SparseArray<MmkvStore> instances = new SparseArray<>();

    public final MMKV kv;

    public MmkvStore(int multiProcess, String id) {
        // A null or empty id always gives the default store; otherwise modes 1 and 2 are passed
        // on, and any other value, such as -1, opens the named store with no mode.
        kv = TextUtils.isEmpty(id)
                ? MMKV.defaultMMKV()
                : multiProcess != 1
                ? (multiProcess != 2 ? MMKV.mmkvWithID(id) : MMKV.mmkvWithID(id, 2))
                : MMKV.mmkvWithID(id, 1);
    }

    public static MmkvStore getInstance() {
        MmkvStore instance = instances.get(1);
        if (instance == null) {
            instance = new MmkvStore(-1, null);
            instances.put(1, instance);
        }
        return instance;
    }

    public static String initialize(Context context) {
        return MMKV.initialize(context.getFilesDir().getAbsolutePath() + "/bdsds", new v_2(context, 2));
    }

}
