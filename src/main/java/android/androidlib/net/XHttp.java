/*
 * Exposes one lazily created instance whose methods fill in default flags and cast parameter maps
 * before forwarding each request to the static HttpEngine set by init. The engine is static and
 * separate from the instance, so init may run before or after getInstance, but it must run before
 * the first request. analysisClassInfo is a standalone static helper that reads the result type a
 * callback subclass declares.
 */
package android.androidlib.net;

import android.content.Context;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 网络请求入口, 请求交给 init 时传入的 HttpEngine 实现
 */
@SuppressWarnings("unchecked")
public class XHttp {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile XHttp instance;
    /**
     * Every request dereferences this, so a request made before init throws NullPointerException.
     */
    private static HttpEngine mHttpEngine;

    private XHttp() {
    }

    /**
     * 在 Application 中设置网络引擎
     */
    public static void init(HttpEngine httpEngine) {
        mHttpEngine = httpEngine;
    }

    public static XHttp getInstance() {
        if (instance == null) {
            synchronized (XHttp.class) {
                if (instance == null) {
                    instance = new XHttp();
                }
            }
        }
        return instance;
    }

    public void get(Context context, String url, Map<String, ?> params, HttpCallBack callBack) {
        // The cast is unchecked and converts nothing, so map values must already be strings;
        // loading defaults to true.
        mHttpEngine.get(context, url, (Map<String, String>) params, callBack, true);
    }

    public void get(Context context, String url, Map<String, ?> params, HttpCallBack callBack, boolean isLoading) {
        mHttpEngine.get(context, url, (Map<String, String>) params, callBack, isLoading);
    }

    /**
     * params 为 json 字符串或参数 Map (null 为无参数), 显示 loading
     */
    public void post(Context context, String url, Object params, HttpCallBack callBack) {
        // A String is sent as a JSON body through the overload without a loading flag. Anything
        // else, null included, is treated as a parameter map with loading on, and an object of any
        // other type fails the cast with ClassCastException.
        if (params instanceof String) {
            mHttpEngine.post(context, url, (String) params, callBack);
        } else {
            mHttpEngine.post(context, url, (Map<String, String>) params, callBack, true);
        }
    }

    public void post(Context context, String url, String json, HttpCallBack callBack, boolean isLoading) {
        mHttpEngine.post(context, url, json, callBack, isLoading);
    }

    public void post(Context context, String url, Map<String, ?> params, HttpCallBack callBack, boolean isLoading) {
        mHttpEngine.post(context, url, (Map<String, String>) params, callBack, isLoading);
    }

    public void post(Context context, String url, Map<String, ?> params, HttpCallBack callBack, boolean isLoading, boolean isToast) {
        mHttpEngine.post(context, url, (Map<String, String>) params, callBack, isLoading, isToast);
    }

    public void post(Context context, String url, Map<String, ?> params, NetworkOption option, HttpCallBack callBack) {
        mHttpEngine.post(context, url, (Map<String, String>) params, option, callBack);
    }

    public void uploading(Context context, String url, Map<String, ?> mapFile, Map<String, ?> params, HttpCallBack callBack) {
        mHttpEngine.uploading(context, url, (Map<String, String>) mapFile, (Map<String, String>) params, callBack, true);
    }

    public void uploading(Context context, String url, Map<String, ?> mapFile, Map<String, ?> params, HttpCallBack callBack, boolean isLoading) {
        mHttpEngine.uploading(context, url, (Map<String, String>) mapFile, (Map<String, String>) params, callBack, isLoading);
    }

    public void uploadingFiles(Context context, String url, String fileKey, List<File> fileList, Map<String, ?> params, HttpCallBack callBack) {
        mHttpEngine.uploadingFiles(context, url, fileKey, fileList, (Map<String, String>) params, callBack, true);
    }

    public void uploadingFiles(Context context, String url, String fileKey, List<File> fileList, Map<String, ?> params, HttpCallBack callBack, boolean isLoading) {
        mHttpEngine.uploadingFiles(context, url, fileKey, fileList, (Map<String, String>) params, callBack, isLoading);
    }

    public void download(Context context, String url, String dirPath, String fileName, HttpCallBack callBack) {
        // Unlike the other short overloads, download defaults to no loading.
        mHttpEngine.download(context, url, dirPath, fileName, callBack, false);
    }

    public void download(Context context, String url, String dirPath, String fileName, HttpCallBack callBack, boolean isLoading) {
        mHttpEngine.download(context, url, dirPath, fileName, callBack, isLoading);
    }

    public void removeAll() {
        mHttpEngine.removeAll();
    }

    public void removeTag(Object tag) {
        mHttpEngine.removeTag(tag);
    }

    /**
     * 取回调声明的泛型类型, 如 new HttpCallBack&lt;AccountInfo&gt;(){} 得 AccountInfo.class; 无泛型为 Object.class
     */
    public static Class<?> analysisClassInfo(Object object) {
        // Walks up from the runtime class and stops at the first class whose generic superclass is
        // HttpCallBack with type arguments.
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == HttpCallBack.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // For example, new HttpCallBack<AccountInfo>(){} gives AccountInfo, and new
                // HttpCallBack<List<AccountInfo>>(){} gives List without the element type. A type
                // variable such as T gives Object.
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
                return Object.class;
            }
            // A raw or intermediate subclass has no arguments at this level, so the search
            // continues upward. For example, with class A extends HttpCallBack<Foo>, new A(){}
            // finds Foo one step up.
            clazz = clazz.getSuperclass();
        }
        // Reached when no ancestor is a parameterized HttpCallBack, as with new HttpCallBack(){}.
        return Object.class;
    }
}
