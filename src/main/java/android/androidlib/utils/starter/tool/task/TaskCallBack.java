/*
 * One-method callback that a task receives through setTaskCallBack.
 */
package android.androidlib.utils.starter.tool.task;

/**
 * 回调
 */

public interface TaskCallBack {
    void call();
}
