/*
 * Wraps the Logan logging library in one shared instance. initLogan sets the log and cache
 * directories and the encryption settings. The write methods append messages tagged with a type
 * code, and the send methods upload one day's log file. The write and send methods all go through
 * the static Logan calls that initLogan configures. An upload goes ahead only when Logan's
 * file-size map shows enough data for today, and the isSending flag spans each attempt.
 */
package com.android.framelib.logan;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.framelib.base.IBaseFrameApplication;
import com.android.framelib.gson.GsonUtil;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.dianping.logan.OnLoganProtocolStatus;
import com.dianping.logan.SendLogCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class LoganUtil {


    /**
     * Type codes passed as the second argument of Logan.w; each write method tags its entries with
     * one of these four values.
     */
    public final static int exceptionLog = 1;

    public final static int customLog = 2;

    public final static int netLog = 3;

    public final static int performanceLog = 84;

    private static final String FILE_NAME = "logan_v1";

    /**
     * Created eagerly; the private constructor keeps other code from making further instances.
     */
    private static final LoganUtil loganUtil = new LoganUtil();

    public static LoganUtil getInstance() {
        return loganUtil;
    }


    /**
     * Set true when an upload attempt starts and false when it finds nothing to send or when the
     * upload callback fires; volatile so the callback thread's write is visible to other threads.
     */
    volatile boolean isSending = false;

    boolean initSuccess = false;

    private LoganUtil() {
    }


    /**
     * Synchronized on the shared instance, so writes from different threads reach Logan one at a
     * time.
     */
    public synchronized void writeNetwork(String msg) {
        Logan.w(msg, netLog);
    }

    public synchronized void writeNetLog(String msg) {
        Logan.w(msg, netLog);
    }


    public synchronized void writeException(String msg) {
        Logan.w(msg, exceptionLog);
    }


    public synchronized void writePerformance(String msg) {
        Logan.w(msg, performanceLog);
    }


    public synchronized void writeCustom(String msg) {
        Logan.w(msg, customLog);
    }


    /**
     * Logs each date/size entry and the whole map as JSON for debugging; returns early on a null
     * map and swallows any exception.
     */
    private void loganFilesInfo() {

        try {
            LogUtil.d("loganFilesInfo");
            Map<String, Long> m = Logan.getAllFilesInfo();
            if (m == null) {
                return;
            }
            StringBuilder info = new StringBuilder();
            for (Map.Entry<String, Long> item : m.entrySet()) {
                // The builder accumulates, so each pass logs every entry read so far, not only the
                // current one.
                info.append("文件日期：").append(item.getKey()).append("  文件大小（bytes）：").append(item.getValue())
                        .append("\n");
                LogUtil.d("info = " + info);
            }

            String logDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));


            LogUtil.d("map = " + GsonUtil.gsonString(m));

            Long sot = m.get(logDate);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception = " + e.getMessage());
        }

    }


    /**
     * Same logging as loganFilesInfo, but also reports whether today's file is worth uploading.
     * For example, 150 bytes gives true; 80 bytes, no entry, a null map or any exception gives
     * false.
     */
    private boolean getFilesInfo() {
        boolean flag = false;
        try {
            LogUtil.d("loganFilesInfo");
            Map<String, Long> m = Logan.getAllFilesInfo();
            if (m == null) {
                return flag;
            }
            StringBuilder info = new StringBuilder();
            for (Map.Entry<String, Long> item : m.entrySet()) {
                info.append("文件日期：").append(item.getKey()).append("  文件大小（bytes）：").append(item.getValue())
                        .append("\n");
                LogUtil.d("info = " + info);
            }

            // The yyyy-MM-dd pattern has to match the date keys in Logan's file map, or the lookup
            // below never finds today's file.
            String logDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));


            LogUtil.d("map = " + GsonUtil.gsonString(m));

            // Today's log file counts only if it holds more than 100 bytes
            Long sot = m.get(logDate);
            if (sot != null && sot > 100) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception = " + e.getMessage());
        }
        return flag;

    }


    public void initLogan() {
        // The cache goes to internal storage, and the log files go to a logan_v1 folder under the
        // external files directory.
        String cachePath = IBaseFrameApplication.getAppInstance().getFilesDir().getAbsolutePath();
        String path = IBaseFrameApplication.getAppInstance().getExternalFilesDir(null).getAbsolutePath() + File.separator + FILE_NAME;

        LogUtil.d("文件路径 = " + path);

        Logan.init(new LoganConfig.Builder()
                .setCachePath(cachePath)
                .setPath(path)
                .setEncryptKey16("0123456789012345".getBytes())//注意长度必须为16位
                .setEncryptIV16("0123456789012345".getBytes())//注意长度必须为16位
                .build());
        Logan.setDebug(false);

        // Status codes reported by Logan's protocol layer are only logged here.
        Logan.setOnLoganProtocolStatus(new OnLoganProtocolStatus() {
            @Override
            public void loganProtocolStatus(String cmd, int code) {
                LogUtil.d("clogan > cmd : " + cmd + " | code : " + code + " . code == -1010 为成功 ");
            }
        });
        String logDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        loganFilesInfo();

    }

    /**
     * Formats the current date, logs the file map, then delegates; unlike the overload it calls,
     * this method is synchronized.
     */
    public synchronized void loganSendByDefault() {
        String logDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        loganFilesInfo();
        loganSendByDefault(logDate);
    }


    public void loganSendByDefault(String logDate) {
        // Raised before any check so the flag covers the whole attempt, including the asynchronous
        // upload.
        isSending = true;
        //判断是否有要上传的文件

        boolean result = getFilesInfo();
        // getFilesInfo checks today's entry rather than logDate, so any date passed here still
        // needs today's file to exceed 100 bytes. The flag is cleared on this exit because no
        // callback will arrive.
        if (!result) {
            LogUtil.d("没有文件");
            isSending = false;
            return;
        }

        String deviceId;
        String unionId;
        // If the package lookup fails, the version code and name stay empty strings instead of
        // null.
        String versionCode = "";
        String versionName = "";

        try {
            PackageManager packageManager = IBaseFrameApplication.getAppInstance().getPackageManager();
            PackageInfo p = packageManager.getPackageInfo(IBaseFrameApplication.getAppInstance().getPackageName(), 0);
            versionName = p.versionName;
            versionCode = String.valueOf(p.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        unionId = IBaseFrameApplication.spManager.getUserLoginPhone();
        deviceId = IBaseFrameApplication.spManager.getUserLoginPhone();


        StringUtils.isNotEmpty(unionId);

        //上传日志到服务器
        String url = "https://logsite.example/api/logan/upload.json";

        // Uploads the file for logDate. The callback gets the HTTP status and a body that may be
        // null, and it ends the sending state.
        Logan.s(url, logDate, "1", unionId, deviceId, versionCode, versionName, new SendLogCallback() {
            @Override
            public void onLogSendCompleted(int code, byte[] response) {
                LogUtil.d("日志上传结果, http状态码: " + code + ", 详细: " + (null == response ? "" : new String(response)));
                isSending = false;
            }

        });
    }


}
