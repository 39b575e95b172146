/*
 * Describes a startup task: its executor, process and thread limits, the task classes it depends
 * on, its priority and its callback.
 */
package android.androidlib.utils.starter.tool.task;

import java.util.List;
import java.util.concurrent.Executor;

public interface ITask {

    Executor runOn();

    boolean onlyInMainProcess();

    boolean runOnMainThread();

    boolean needWait();

    List<Class<? extends Task>> dependsOn();

    boolean needCall();

    void setTaskCallBack(TaskCallBack callBack);

    Runnable getTailRunnable();

    int priority();

    void run();

}
