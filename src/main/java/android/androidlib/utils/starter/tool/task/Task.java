/*
 * Serves as the base for startup tasks and supplies a default for every ITask setting: run on the
 * shared normal pool, only in the main process, off the main thread, with no waiting, no
 * dependencies, no callback need, no tail runnable and background thread priority. Subclasses
 * override only what differs and implement run.
 */
package android.androidlib.utils.starter.tool.task;

import android.androidlib.utils.ThreadManager;
import android.os.Process;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 启动任务的默认实现：在普通线程池、只在主进程、后台优先级执行，不依赖其他任务；子类只需实现 run()
 */
public abstract class Task implements ITask {
    /**
     * Set through setTaskCallBack by whatever dispatches the task; null until then.
     */
    protected TaskCallBack mTaskCallBack;

    @Override
    public Executor runOn() {
        return ThreadManager.getNormalPool();
    }

    @Override
    public boolean onlyInMainProcess() {
        return true;
    }

    @Override
    public boolean runOnMainThread() {
        return false;
    }

    @Override
    public boolean needWait() {
        return false;
    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        // A null return, not an empty list, means the task has no dependencies.
        return null;
    }

    @Override
    public boolean needCall() {
        return false;
    }

    @Override
    public void setTaskCallBack(TaskCallBack callBack) {
        mTaskCallBack = callBack;
    }

    @Override
    public Runnable getTailRunnable() {
        return null;
    }

    @Override
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }
}
