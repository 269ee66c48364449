// Stand-in for com.tencent.mmkv.MMKV, written from the app's calls, because the real store needs
// the native libmmkv.so. Each store id is one properties file under the root directory passed to
// initialize(); every write is saved at once.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    /** Loads the native library; the stand-in has none, so it is never called. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    // Each value is kept with a type tag: "S" for a String, "L" for a number.
    private final Properties values = new Properties();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    public static String initialize(String rootDir, LibLoader loader) {
        synchronized (STORES) {
            new File(rootDir).mkdirs();
            if (!rootDir.equals(MMKV.rootDir)) {
                STORES.clear();
            }
            MMKV.rootDir = rootDir;
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String id) {
        synchronized (STORES) {
            if (rootDir == null) {
                throw new IllegalStateException("MMKV.initialize() must be called first");
            }
            MMKV kv = STORES.get(id);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, id));
                STORES.put(id, kv);
            }
            return kv;
        }
    }

    /** The mode (single or multi process) does not matter to a file per id. */
    public static MMKV mmkvWithID(String id, int mode) {
        return mmkvWithID(id);
    }

    public boolean encode(String key, String value) {
        return put(key, value == null ? null : "S" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "L" + value);
    }

    public synchronized String decodeString(String key) {
        String v = values.getProperty(key);
        return v != null && v.startsWith("S") ? v.substring(1) : null;
    }

    public synchronized long decodeLong(String key) {
        String v = values.getProperty(key);
        return v != null && v.startsWith("L") ? Long.parseLong(v.substring(1)) : 0L;
    }

    public int decodeInt(String key) {
        return (int) decodeLong(key);
    }

    private synchronized boolean put(String key, String tagged) {
        if (tagged == null) {
            values.remove(key);
        } else {
            values.setProperty(key, tagged);
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
