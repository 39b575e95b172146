/*
 * Stores strings as UTF-8 files in an ACache folder inside the app cache directory, one file per
 * key. Reads and writes are synchronized on the shared instance. get reuses one instance while the
 * directory path stays the same.
 */
package android.androidlib.utils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 下
 */
public class ACache {
    private static ACache sCache;
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        if (sCache == null || !sCache.mDir.equals(dir)) {
            sCache = new ACache(dir);
        }
        return sCache;
    }

    public synchronized void put(String key, String value) {
        // Recreated before each write because CleanUtils.cleanInternalCache deletes this folder
        // along with the rest of the cache.
        mDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write failures are only logged; the caller is not told.
            LogUtil.e("ACache", "写缓存失败 " + key + ": " + e.getMessage());
        }
    }

    /**
     * 没有缓存时返回 null
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The whole file is read into one buffer sized from its length.
            byte[] data = new byte[(int) file.length()];
            new DataInputStream(in).readFully(data);
            return new String(data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("ACache", "读缓存失败 " + key + ": " + e.getMessage());
            return null;
        }
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal; for example, key "a" gives file "97".
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}
