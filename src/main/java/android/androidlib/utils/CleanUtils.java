/*
 * Measures folder sizes recursively and formats them in binary units. It also empties the app's
 * internal cache directory while keeping the directory itself.
 */
package android.androidlib.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存清理与大小统计
 */
public class CleanUtils {

    /**
     * 清空 /data/data/包名/cache 下的内容，全部删掉返回 true
     */
    public static boolean cleanInternalCache(Context context) {
        return deleteContents(context.getCacheDir());
    }

    /**
     * 目录大小，如 "1.50MB"
     */
    public static String getFolderSizeFormat(File dir) {
        return formatSize(getFolderSize(dir));
    }

    private static long getFolderSize(File file) {
        // Null or missing paths count as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.exists()) {
            // A missing folder counts as already clean.
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error or for a non-directory, which counts as nothing
        // to delete.
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Contents go first because File.delete removes only empty directories; ok
                    // stays false after any failure while the loop keeps deleting the rest.
                    ok &= deleteContents(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }

    private static String formatSize(long size) {
        // In binary units, 1023 gives "1023B", 1536 gives "1.50KB" and 1572864 gives "1.50MB"; the
        // default locale may print a comma as the decimal mark.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.getDefault(), "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
