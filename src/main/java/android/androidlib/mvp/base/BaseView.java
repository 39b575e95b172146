package android.androidlib.mvp.base;

import android.content.Context;

/**
 * <pre>
 *     desc   : view 基类
 * </pre>
 */
public interface BaseView {
    /**
     * 获取view 的context
     */
    Context getContext();
}
