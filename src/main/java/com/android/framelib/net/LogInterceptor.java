/*
 * OkHttp interceptor that logs each request's method, URL, headers and body, then the response
 * status, elapsed time and body, through LogUtil.d. It returns the response unchanged.
 */
package com.android.framelib.net;

import android.androidlib.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 调试日志: 打印请求与返回
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        // Multipart bodies are skipped and logged as "". Other bodies are written into a separate
        // buffer, so the original body is still sent.
        if (request.body() != null && !(request.body() instanceof okhttp3.MultipartBody)) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        LogUtil.d("请求 " + request.method() + " " + request.url() + " headers: " + request.headers() + " body: " + body);
        // Timing starts after the request is logged and spans proceed, so it covers later
        // interceptors and network time.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        // peekBody copies the content without consuming it, so downstream code can still read
        // response.body(); Long.MAX_VALUE means the whole body is copied.
        String content = response.peekBody(Long.MAX_VALUE).string();
        LogUtil.d("返回 " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms): " + content);
        return response;
    }
}
