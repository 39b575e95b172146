// Stand-in for XUpdate: com.xuexiang.xupdate.XUpdate, the global settings (http service, failure
// listener, logger, modes) and the entry to a version check (newBuild).
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.lang.ref.WeakReference;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    boolean mDebug, mWifiOnly, mGet, mAutoMode;
    IUpdateHttpService mHttpService;
    private OnUpdateFailureListener mFailureListener;
    private ILogger mLogger;
    private WeakReference<Activity> mResumed = new WeakReference<>(null);

    public static XUpdate get() {
        return INSTANCE;
    }

    /** Starts a version check from context (an activity shows the prompt there). */
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) {
        mDebug = debug;
        return this;
    }

    /** When true, checks run only on Wi-Fi. */
    public XUpdate isWifiOnly(boolean wifiOnly) {
        mWifiOnly = wifiOnly;
        return this;
    }

    /** When true, checks use asyncGet, else asyncPost. */
    public XUpdate isGet(boolean get) {
        mGet = get;
        return this;
    }

    /** When true, a new version is downloaded and installed without asking. */
    public XUpdate isAutoMode(boolean autoMode) {
        mAutoMode = autoMode;
        return this;
    }

    /** Silent (root) install is not available here; packages go through the system installer. */
    public XUpdate supportSilentInstall(boolean silent) {
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        mHttpService = httpService;
        return this;
    }

    public XUpdate setILogger(ILogger logger) {
        mLogger = logger;
        return this;
    }

    /** Tracks the resumed activity, where a check started from a non-activity context shows its prompt. */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                mResumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (mResumed.get() == activity) {
                    mResumed = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    Activity resumedActivity() {
        return mResumed.get();
    }

    void log(String message) {
        if (mLogger != null) {
            mLogger.log(Log.DEBUG, "XUpdate", message, null);
        } else if (mDebug) {
            Log.d("XUpdate", message);
        }
    }

    void fail(UpdateError error) {
        log("update failed: " + error);
        if (mFailureListener != null) {
            mFailureListener.onFailure(error);
        }
    }
}
