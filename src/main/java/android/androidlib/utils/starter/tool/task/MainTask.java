/*
 * Base for startup tasks that always report running on the main thread.
 */
package android.androidlib.utils.starter.tool.task;

/**
 * 在主线程执行的任务
 */
public abstract class MainTask extends Task {
    public boolean runOnMainThread() {
        return true;
    }
}
