// Stand-in for Fast Android Networking's OkHttpResponseAndStringRequestListener (called on the
// main thread with the OkHttp response and its body text).
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseAndStringRequestListener {
    void onResponse(Response okHttpResponse, String response);

    void onError(ANError anError);
}
