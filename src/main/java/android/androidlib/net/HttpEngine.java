/*
 * Declares the request operations a network backend must implement; XHttp holds one instance and
 * forwards each of its public calls to the matching method here. The overloads differ in body form
 * (query map, JSON string, form map, files) and in the flags passed along. Where XHttp's caller
 * leaves isLoading out, XHttp passes true, except for download, which passes false.
 */
package android.androidlib.net;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 网络引擎抽象, XHttp 把请求交给具体实现 (可切换网络框架)
 */
public abstract class HttpEngine {

    public abstract void get(Context context, String url, Map<String, String> params, HttpCallBack callBack, boolean isLoading);

    public abstract void post(Context context, String url, String json, HttpCallBack callBack, boolean isLoading);

    public abstract void post(Context context, String url, String json, HttpCallBack callBack);

    public abstract void post(Context context, String url, Map<String, String> params, HttpCallBack callBack);

    public abstract void post(Context context, String url, Map<String, String> params, HttpCallBack callBack, boolean isLoading);

    public abstract void post(Context context, String url, Map<String, String> params, HttpCallBack callBack, boolean isLoading, boolean isToast);

    /**
     * Takes both flags bundled in a NetworkOption instead of as separate booleans.
     */
    public abstract void post(Context context, String url, Map<String, String> params, NetworkOption option, HttpCallBack callBack);

    public abstract void uploading(Context context, String url, Map<String, String> mapFile, Map<String, String> params, HttpCallBack callBack, boolean isLoading);

    public abstract void uploadingFiles(Context context, String url, String fileKey, List<File> fileList, Map<String, String> params, HttpCallBack callBack, boolean isLoading);

    public abstract void download(Context context, String url, String dirPath, String fileName, HttpCallBack callBack, boolean isLoading);

    public abstract void removeAll();

    public abstract void removeTag(Object tag);
}
