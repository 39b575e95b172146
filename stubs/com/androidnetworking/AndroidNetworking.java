// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served):
// the entry points AndroidFrameNetEngine calls. Requests run for real through OkHttp.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static OkHttpClient sClient;

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        sClient = okHttpClient;
    }

    /** The client set by initialize, used by requests that carry none of their own. */
    public static synchronized OkHttpClient getDefaultClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    /** Cancels the running requests with this tag, except uploads past their cancelling threshold. */
    public static void cancel(Object tag) {
        ANRequest.cancel(tag, false);
    }

    public static void cancelAll() {
        ANRequest.cancel(null, true);
    }
}
