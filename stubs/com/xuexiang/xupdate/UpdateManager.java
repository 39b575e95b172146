// Stand-in for XUpdate: com.xuexiang.xupdate.UpdateManager, one version check: asks the http
// service, parses the answer with the given parser, prompts for a new version, downloads it
// through the http service and hands the package to the system installer.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;
import java.util.TreeMap;

public final class UpdateManager {
    private final Context mContext;
    private final String mUrl;
    private final IUpdateParser mParser;
    private final XUpdate mXUpdate = XUpdate.get();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static final class Builder {
        private final Context mContext;
        private String mUrl;
        private IUpdateParser mParser;

        Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            mParser = parser;
            return this;
        }

        public void update() {
            new UpdateManager(this).check();
        }
    }

    private UpdateManager(Builder builder) {
        mContext = builder.mContext;
        mUrl = builder.mUrl;
        mParser = builder.mParser;
    }

    private void check() {
        IUpdateHttpService http = mXUpdate.mHttpService;
        if (http == null) {
            mXUpdate.fail(new UpdateError(UpdateError.CHECK_NO_HTTP_SERVICE, "no IUpdateHttpService set"));
            return;
        }
        if (mXUpdate.mWifiOnly) {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI) {
                mXUpdate.fail(new UpdateError(UpdateError.CHECK_NO_WIFI, "not on Wi-Fi"));
                return;
            }
        }
        mXUpdate.log("checking " + mUrl);
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                mMain.post(() -> parse(result));
            }

            @Override
            public void onError(Throwable error) {
                mMain.post(() -> mXUpdate.fail(new UpdateError(UpdateError.CHECK_NET_REQUEST, String.valueOf(error))));
            }
        };
        if (mXUpdate.mGet) {
            // The params map is always empty in this stub, whereas XUpdate sends the parameters
            // the app has set through its param().
            http.asyncGet(mUrl, new TreeMap<>(), callback);
        } else {
            http.asyncPost(mUrl, new TreeMap<>(), callback);
        }
    }

    private void parse(String json) {
        try {
            if (mParser.isAsyncParser()) {
                mParser.parseJson(json, entity -> mMain.post(() -> found(entity)));
            } else {
                found(mParser.parseJson(json));
            }
        } catch (Exception e) {
            mXUpdate.fail(new UpdateError(UpdateError.CHECK_PARSE, String.valueOf(e)));
        }
    }

    private void found(UpdateEntity entity) {
        if (entity == null) {
            mXUpdate.fail(new UpdateError(UpdateError.CHECK_PARSE, "the parser gave no result"));
        } else if (!entity.isHasUpdate()) {
            mXUpdate.fail(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "already the newest version"));
        } else if (mXUpdate.mAutoMode) {
            download(entity, null);
        } else {
            prompt(entity);
        }
    }

    /**
     * The prompt is a plain AlertDialog here, unlike XUpdate's own styled update dialog.
     */
    private void prompt(UpdateEntity entity) {
        Activity activity = mContext instanceof Activity ? (Activity) mContext : mXUpdate.resumedActivity();
        if (activity == null || activity.isFinishing()) {
            mXUpdate.fail(new UpdateError(UpdateError.PROMPT_ACTIVITY_DESTROY, "no activity to show the update in"));
            return;
        }
        String message = (entity.getUpdateContent() == null ? "" : entity.getUpdateContent())
                + (entity.getSize() > 0 ? "\n\n新版本大小：" + entity.getSize() + "KB" : "");
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(message)
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (d, which) -> download(entity, activity));
        if (!entity.isForce()) {
            dialog.setNegativeButton("暂不升级", null);
        }
        dialog.show();
    }

    private void download(UpdateEntity entity, Activity activity) {
        String url = entity.getDownloadUrl();
        File base = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        String path = new File(base, "xupdate").getAbsolutePath();
        new File(path).mkdirs();
        String last = url == null ? "" : Uri.parse(url).getLastPathSegment();
        String fileName = last != null && last.endsWith(".apk") ? last : "app_" + entity.getVersionName() + ".apk";
        final ProgressDialog progress = activity == null ? null : new ProgressDialog(activity);
        // The package comes straight through the http service, with a ProgressDialog only when the
        // user was prompted from an activity; XUpdate downloads in its own service and shows a
        // notification.
        mXUpdate.mHttpService.download(url, path, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                mMain.post(() -> {
                    if (progress != null && !activity.isFinishing()) {
                        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progress.setMessage("下载中");
                        progress.setMax(100);
                        progress.setCancelable(false);
                        progress.show();
                    }
                });
            }

            @Override
            public void onProgress(float fraction, long total) {
                mMain.post(() -> {
                    if (progress != null) {
                        progress.setProgress(Math.round(fraction * 100));
                    }
                });
            }

            @Override
            public void onSuccess(File file) {
                mMain.post(() -> {
                    dismiss(progress);
                    install(file);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                mMain.post(() -> {
                    dismiss(progress);
                    mXUpdate.fail(new UpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable)));
                });
            }
        });
    }

    private static void dismiss(ProgressDialog progress) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    private void install(File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
        } catch (Exception e) { // no provider covering the file
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            mXUpdate.fail(new UpdateError(UpdateError.INSTALL_FAILED, String.valueOf(e)));
        }
    }
}
