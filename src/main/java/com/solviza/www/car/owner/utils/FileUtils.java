/*
 * Locates the crash log directory under app-private storage and reads a whole file as UTF-8 text.
 */
package com.solviza.www.car.owner.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {

    /**
     * 崩溃日志目录（应用私有目录下的 crash/，不存在时创建）
     */
    public static String getCrashPath(Context context) {
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 读取文件全部文本，读取失败返回 null
     */
    public static String getString(String filePath) {
        if (filePath == null) {
            return null;
        }
        try {
            // Loads the whole file into memory at once; a missing or unreadable file throws
            // IOException and yields null. java.nio.file.Files needs API level 26.
            return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
