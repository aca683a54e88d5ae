// Stand-in for MMKV (com.tencent.mmkv; native library, cannot load on the JVM): a key-value store
// per id, kept as a properties file <filesDir>/mmkv/<id>.properties and saved on every write, so
// values persist across instances and launches. Holds the members the app calls.
package com.tencent.mmkv;

import android.content.Context;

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
    private static File rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    /** Sets the root folder to <filesDir>/mmkv and returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("MMKV: cannot create " + dir);
        }
        if (!dir.equals(rootDir)) {
            INSTANCES.clear();
        }
        rootDir = dir;
        return dir.getAbsolutePath();
    }

    /** One instance per id; the same id gives the same store. */
    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id + ".properties"));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    // ---- reads ----

    public synchronized String decodeString(String key, String defaultValue) {
        String v = values.getProperty("s." + key);
        return v != null ? v : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String v = values.getProperty("i." + key);
        return v != null ? Integer.parseInt(v) : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String v = values.getProperty("b." + key);
        return v != null ? Boolean.parseBoolean(v) : defaultValue;
    }

    // ---- writes (each one saves the file) ----

    public boolean encode(String key, String value) {
        // A null string removes the key, as MMKV does.
        return put("s." + key, value);
    }

    public boolean encode(String key, int value) {
        return put("i." + key, Integer.toString(value));
    }

    public boolean encode(String key, boolean value) {
        return put("b." + key, Boolean.toString(value));
    }

    /**
     * Keys are stored with a type prefix, so one key can hold a string, an int and a bool at once.
     * In MMKV a key holds one value, and a new encode replaces it.
     */
    private synchronized boolean put(String typedKey, String value) {
        if (value == null) {
            values.remove(typedKey);
        } else {
            values.setProperty(typedKey, value);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, "MMKV stand-in");
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
