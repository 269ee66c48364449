/*
 * Keeps one device id in two stores, default SharedPreferences under "X8UUID" and a "v3.uuid"
 * file, and keeps them in step. getDeviceId builds a single shared instance on first use, then
 * runs loadDeviceId under the static write lock. When prefs already hold an id, a non-empty file
 * value replaces it and the listener is told; otherwise the file value is used, or a new id is
 * made and written to both stores. The uuidSaved flag records that the file was read or written,
 * so later calls skip file access.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DeviceIdStore {

    /**
     * Volatile so the double-checked creation in getDeviceId publishes a fully built instance to
     * other threads.
     */
    public static volatile DeviceIdStore instance;

    public final SharedPreferences prefs;
    public final DeviceIdListener listener;
    public Context context;


    /**
     * Static, and taken as a write lock, so only one thread at a time runs loadDeviceId, which
     * changes uuid and uuidSaved and touches the file.
     */
    public static final ReadWriteLock fileLock = new ReentrantReadWriteLock();

    /**
     * Starts as the prefs value, which may be null; loadDeviceId then settles it.
     */
    public String uuid;

    public DeviceIdStore(Context context, DeviceIdListener listener) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.uuid = prefs.getString("X8UUID", null);
        this.listener = listener;
    }

    /**
     * Only the context from the call that creates the instance is kept; contexts passed on later
     * calls are ignored.
     */
    public static String getDeviceId(Context context) {
        if (instance == null) {
            synchronized (DeviceIdStore.class) {
                DeviceIdListener l = DeviceIdListener.DEFAULT;
                if (instance == null) {
                    instance = new DeviceIdStore(context, l);
                }
            }
        }

        Lock lock = fileLock.writeLock();
        lock.lock();
        try {
            if (instance != null) {
                return instance.loadDeviceId();
            } else {
                throw new RuntimeException("请初始化");
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Picks the location by storage state and SDK level: the app's own external ".2cq" folder on
     * API 30 and up, a shared ".2cq" folder at the external storage root below that, and the
     * internal files dir when external storage is not mounted.
     */
    public final File getUuidFile() {
        String ex = Environment.getExternalStorageState();
        File dir2;
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(ex)) { // 挂载状态
            if (Build.VERSION.SDK_INT >= 30) {
                dir = new File(context.getExternalFilesDir(".2cq"), "v3.uuid");
            } else {
                dir2 = new File(Environment.getExternalStorageDirectory(), ".2cq");
                dir = new File(dir2, "v3.uuid");
            }
        } else {
            dir = new File(context.getFilesDir(), "v3.uuid");
        }
        return dir;
    }

    /**
     * Returns only the first line, or null on any exception; a readable but empty file still sets
     * uuidSaved.
     */
    public final String readUuidFile(@NonNull File file) {
        String res;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                res = reader.readLine();
            } finally {
                reader.close();
            }
            uuidSaved = true;
            Log.e("X8UUID", file.getAbsolutePath() + " 读取UUID成功 " + res);
            return res;
        } catch (Exception e) {
            Log.e("X8UUID", file.getAbsolutePath() + " 读取UUID出错：");
        }
        return null;
    }

    /**
     * True once a file read or write has worked; until then, each loadDeviceId call with a prefs
     * id goes back to the file.
     */
    public boolean uuidSaved = false;

    public String loadDeviceId() {
        if (!TextUtils.isEmpty(uuid)) {
            if (!uuidSaved) {
                File file = getUuidFile();
                String uuidFile = readUuidFile(file);
                // The file wins over prefs: with prefs "a" and file "b", the listener gets ("a",
                // "b"), uuid becomes "b" and prefs are rewritten to "b".
                if (uuidFile != null && uuidFile.length() > 0) {
                    listener.onOldDataMigration(uuid, uuidFile);
                    uuid = uuidFile;
                    saveDeviceId(uuid);
                } else {
                    writeUuidFile(file, uuid);
                }
            }
            return uuid;
        }
        File file = getUuidFile();
        // Reached only when prefs gave no id, so a file value found below is also copied into
        // prefs at the end.
        boolean noPrefsUuid = uuid == null || uuid.length() <= 0;
        uuid = readUuidFile(file);
        if (uuid == null || uuid.length() <= 0) {
            // A new id is the MD5 of a random UUID string as lowercase hex, 16 bytes giving 32
            // characters.
            uuid = UUID.randomUUID().toString();
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(uuid.getBytes());
                byte[] digest = md5.digest();
                StringBuilder sb = new StringBuilder();
                for (byte d : digest) {
                    // Maps the signed byte to 0..255 and pads to two digits: -1 becomes 255,
                    // giving "ff", and 10 gives "0a".
                    int v = (d < 0) ? d + 256 : d;
                    if (v < 16) sb.append("0");
                    sb.append(Integer.toHexString(v));
                }
                uuid = sb.toString();
            } catch (Exception e) {
                // If hashing fails, uuid stays null and is passed on to both stores.
                uuid = null;
                e.printStackTrace();
            }
            writeUuidFile(file, uuid);
            saveDeviceId(uuid);
        }
        if (noPrefsUuid) {
            saveDeviceId(uuid);
        }
        return uuid;
    }

    /**
     * Creates missing parent folders first, then writes the id with no newline, so readUuidFile's
     * readLine gets it back whole; a failure is only logged and leaves uuidSaved as it was.
     */
    public final void writeUuidFile(@NonNull File file, String uuid) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            Log.e("X8UUID", "上级目录不存在：" + dir.getAbsolutePath());
            dir.mkdirs();
        }
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            writer.write(uuid);
            writer.close();
            uuidSaved = true;
            Log.e("X8UUID", file.getAbsolutePath() + " 写入UUID成功");
        } catch (Exception e) {
            Log.e("X8UUID", file.getAbsolutePath() + " 写入UUID出错：");
        }
    }

    public final void saveDeviceId(String devId) {
        // apply() writes to disk in the background and returns at once.
        prefs.edit().putString("X8UUID", devId).apply();
    }


    /**
     * Called when a file id replaces the prefs id; DEFAULT keeps the default method, which only
     * logs both values.
     */
    public interface DeviceIdListener {
        DeviceIdListener DEFAULT = new DeviceIdListener() {
        };

        default void onOldDataMigration(String oldData, String newData) {
            Log.e("X8UUID", "AuthChangeListener oldDeviceId:" + oldData + ",newDeviceId:" + newData);
        }
    }
}
