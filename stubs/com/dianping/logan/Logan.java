// Stand-in for Logan (Meituan-Dianping's log store, com.dianping.logan; not served, native code).
// w() appends "time<TAB>type<TAB>thread<TAB>text" lines in plain text to one file per day,
// <path>/yyyy-MM-dd; getAllFilesInfo() lists those files (date -> bytes); s() POSTs the day's file
// to the URL on a background thread, with the ids as headers, and reports the HTTP status (-1 when
// the upload failed). The status listener hears "clogan_init" -1010 (ready) or -1011 (no folder),
// and "clogan_write" -1040 when a line cannot be written.
package com.dianping.logan;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Logan {
    private static File dir;
    private static boolean debug;
    private static OnLoganProtocolStatus statusListener;

    public static synchronized void init(LoganConfig config) {
        dir = new File(config.path);
        boolean ready = dir.isDirectory() || dir.mkdirs();
        status("clogan_init", ready ? -1010 : -1011);
        if (!ready) {
            dir = null;
        }
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        statusListener = listener;
    }

    private static void status(String cmd, int code) {
        if (statusListener != null) {
            statusListener.loganProtocolStatus(cmd, code);
        }
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    public static synchronized void w(String log, int type) {
        // Before init, or after an init that could not make the folder, this stub drops the line
        // silently, whereas Logan throws a RuntimeException asking to be initialized first.
        if (dir == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // The line is written at once on the caller's thread, whereas Logan queues each write to
        // its own worker thread.
        try (FileWriter out = new FileWriter(new File(dir, day(now)), true)) {
            out.write(now + "\t" + type + "\t" + Thread.currentThread().getName() + "\t" + log + "\n");
        } catch (IOException e) {
            status("clogan_write", -1040);
        }
        if (debug) {
            Log.d("Logan", type + " " + log);
        }
    }

    public static synchronized Map<String, Long> getAllFilesInfo() {
        if (dir == null) {
            return null;
        }
        Map<String, Long> info = new HashMap<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    info.put(f.getName(), f.length());
                }
            }
        }
        return info;
    }

    public static void s(final String url, final String date, final String appId, final String unionId,
                         final String deviceId, final String buildVersion, final String appVersion,
                         final SendLogCallback callback) {
        final File file = dir == null ? null : new File(dir, date);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                byte[] body = null;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setDoOutput(true);
                    c.setRequestMethod("POST");
                    c.setRequestProperty("Content-Type", "binary/octet-stream");
                    c.setRequestProperty("fileDate", date);
                    c.setRequestProperty("appId", appId);
                    c.setRequestProperty("unionId", unionId);
                    c.setRequestProperty("deviceId", deviceId);
                    c.setRequestProperty("buildVersion", buildVersion);
                    c.setRequestProperty("appVersion", appVersion);
                    try (OutputStream out = c.getOutputStream()) {
                        if (file != null && file.isFile()) {
                            copy(new FileInputStream(file), out);
                        }
                    }
                    code = c.getResponseCode();
                    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                    if (in != null) {
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        copy(in, buf);
                        body = buf.toByteArray();
                    }
                } catch (IOException e) {
                    Log.d("Logan", "send failed: " + e);
                }
                if (callback != null) {
                    callback.onLogSendCompleted(code, body);
                }
            }
        }, "logan-send").start();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream src = in) {
            byte[] b = new byte[8192];
            for (int n; (n = src.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
        }
    }
}
