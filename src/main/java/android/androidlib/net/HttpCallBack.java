package android.androidlib.net;

/**
 * 网络请求回调, T 为结果类型 (String 为原始 result 文本, JSONObject, 或按 Gson 解析的 bean)
 */
public abstract class HttpCallBack<T> {

    /**
     * Declare the callback as an anonymous subclass with a concrete T, so XHttp.analysisClassInfo
     * can read it.
     */
    public abstract void onSuccess(T result);

    /**
     * 网络错误或业务错误, errorCode 为 http 状态码或 -1
     */
    public void onFailed(int errorCode, String error) {
    }

    /**
     * 业务错误, code 为服务端返回的 code
     */
    public void onFailed(String code, String msg) {
    }

    /**
     * 服务端公钥更新后需重新请求
     */
    public void requestAgain() {
    }

    /**
     * 上传进度 0-100
     */
    public void progress(int percent) {
    }

    /**
     * 下载进度
     */
    public void onProgress(long bytesRead, long contentLength) {
    }
}
