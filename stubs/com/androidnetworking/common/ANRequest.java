// Stand-in for Fast Android Networking's ANRequest and its GET / POST / multipart builders.
// A request is sent through OkHttp (the builder's client, else the one given to
// AndroidNetworking.initialize) when one of the getAs... methods is called; the body is read and
// parsed on OkHttp's thread and the listener is called on the Android main thread. Headers and
// parameters are read from the builder at that moment, so ones added after build() still go out.
// A cancelled request reports an ANError with code 0 and detail "requestCancelledError".
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {
    private static final List<ANRequest> RUNNING = new ArrayList<>();

    private final Builder<?> b;
    private UploadProgressListener uploadProgressListener;
    private volatile Call call;
    private volatile boolean cancelled;
    private volatile int uploadedPercent;

    ANRequest(Builder<?> builder) {
        this.b = builder;
    }

    public String getUrl() {
        return b.url;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(new Sink() {
            Object parse(Response response, String body) throws Exception {
                return new JSONObject(body);
            }

            void deliver(Response response, Object parsed) {
                listener.onResponse((JSONObject) parsed);
            }

            void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsString(final StringRequestListener listener) {
        execute(new Sink() {
            void deliver(Response response, Object parsed) {
                listener.onResponse((String) parsed);
            }

            void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsOkHttpResponseAndString(final OkHttpResponseAndStringRequestListener listener) {
        execute(new Sink() {
            void deliver(Response response, Object parsed) {
                listener.onResponse(response, (String) parsed);
            }

            void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** Cancels running requests with this tag (or all when all is true). */
    public static void cancel(Object tag, boolean all) {
        List<ANRequest> hit = new ArrayList<>();
        synchronized (RUNNING) {
            for (ANRequest r : RUNNING) {
                if (all || (tag != null && tag.equals(r.b.tag))) {
                    if (!all && r.b.cancelThreshold > 0 && r.uploadedPercent >= r.b.cancelThreshold) {
                        continue;
                    }
                    hit.add(r);
                }
            }
        }
        for (ANRequest r : hit) {
            r.cancelled = true;
            Call c = r.call;
            if (c != null) {
                c.cancel();
            }
        }
    }

    private abstract static class Sink {
        Object parse(Response response, String body) throws Exception {
            return body;
        }

        abstract void deliver(Response response, Object parsed);

        abstract void error(ANError error);
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void finish(final Sink sink, final Response response, final Object parsed, final ANError error) {
        synchronized (RUNNING) {
            RUNNING.remove(this);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    sink.error(new ANError(0, ANError.REQUEST_CANCELLED_ERROR, null));
                } else if (error != null) {
                    sink.error(error);
                } else {
                    sink.deliver(response, parsed);
                }
            }
        });
    }

    private void execute(final Sink sink) {
        Request request;
        try {
            request = b.toRequest(this);
        } catch (Exception e) {
            finish(sink, null, null, new ANError(e, ANError.CONNECTION_ERROR));
            return;
        }
        OkHttpClient client = b.client != null ? b.client : AndroidNetworking.getDefaultClient();
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
        call = client.newCall(request);
        if (cancelled) {
            call.cancel();
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(sink, null, null, new ANError(e, ANError.CONNECTION_ERROR));
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    finish(sink, null, null, new ANError(e, ANError.CONNECTION_ERROR));
                    return;
                } finally {
                    response.close();
                }
                if (response.code() >= 400) {
                    finish(sink, response, null, new ANError(response.code(), ANError.RESPONSE_FROM_SERVER_ERROR, body));
                    return;
                }
                try {
                    finish(sink, response, sink.parse(response, body), null);
                } catch (Exception e) {
                    finish(sink, response, null, new ANError(e, ANError.PARSE_ERROR));
                }
            }
        });
    }

    private void onUploadProgress(final long written, final long total) {
        if (total > 0) {
            uploadedPercent = (int) (written * 100 / total);
        }
        final UploadProgressListener l = uploadProgressListener;
        if (l != null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    l.onProgress(written, total);
                }
            });
        }
    }

    /** Common part of the builders: url, headers, tag and client. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        Object tag;
        OkHttpClient client;
        int cancelThreshold;

        Builder(String url) {
            this.url = url;
        }

        public B addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return (B) this;
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return (B) this;
        }

        public B setOkHttpClient(OkHttpClient okHttpClient) {
            this.client = okHttpClient;
            return (B) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }

        HttpUrl httpUrl() {
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException("unexpected url: " + url);
            }
            return parsed;
        }

        Request toRequest(ANRequest request) {
            Request.Builder rb = new Request.Builder().tag(tag);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getKey() != null && h.getValue() != null) {
                    rb.addHeader(h.getKey(), h.getValue());
                }
            }
            return complete(rb, request);
        }

        abstract Request complete(Request.Builder rb, ANRequest request);
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        private final Map<String, String> query = new LinkedHashMap<>();

        public GetRequestBuilder(String url) {
            super(url);
        }

        public GetRequestBuilder addQueryParameter(Map<String, String> params) {
            if (params != null) {
                query.putAll(params);
            }
            return this;
        }

        @Override
        Request complete(Request.Builder rb, ANRequest request) {
            HttpUrl.Builder ub = httpUrl().newBuilder();
            for (Map.Entry<String, String> q : query.entrySet()) {
                ub.addQueryParameter(q.getKey(), q.getValue());
            }
            return rb.url(ub.build()).get().build();
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private String body = "";
        private String contentType = "application/json; charset=utf-8";

        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            if (jsonObject != null) {
                body = jsonObject.toString();
            }
            return this;
        }

        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override
        Request complete(Request.Builder rb, ANRequest request) {
            return rb.url(httpUrl()).post(RequestBody.create(MediaType.parse(contentType), body)).build();
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, List<File>> files = new LinkedHashMap<>();

        public MultiPartBuilder(String url) {
            super(url);
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            List<File> list = new ArrayList<>();
            list.add(file);
            files.put(key, list);
            return this;
        }

        public MultiPartBuilder addMultipartFileList(String key, List<File> fileList) {
            files.put(key, new ArrayList<>(fileList));
            return this;
        }

        public MultiPartBuilder addMultipartParameter(Map<String, String> paramMap) {
            if (paramMap != null) {
                params.putAll(paramMap);
            }
            return this;
        }

        /**
         * The priority is dropped in this stub, so every request is simply queued on OkHttp's
         * dispatcher; in Fast Android Networking the priority orders requests in its executor.
         */
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        /** Past this share of the upload, cancel(tag) leaves the request running. */
        public MultiPartBuilder setPercentageThresholdForCancelling(int percentage) {
            this.cancelThreshold = percentage;
            return this;
        }

        @Override
        Request complete(Request.Builder rb, final ANRequest request) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getValue() != null) {
                    mb.addFormDataPart(p.getKey(), p.getValue());
                }
            }
            for (Map.Entry<String, List<File>> f : files.entrySet()) {
                for (File file : f.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    mb.addFormDataPart(f.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
                }
            }
            final MultipartBody body = mb.build();
            RequestBody counting = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return body.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    final long total = contentLength();
                    BufferedSink out = Okio.buffer(new ForwardingSink(sink) {
                        long written;

                        @Override
                        public void write(Buffer source, long byteCount) throws IOException {
                            super.write(source, byteCount);
                            written += byteCount;
                            request.onUploadProgress(written, total);
                        }
                    });
                    body.writeTo(out);
                    out.flush();
                }
            };
            return rb.url(httpUrl()).post(counting).build();
        }
    }
}
