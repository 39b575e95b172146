/*
 * Lazily creates two fixed-size executors, five threads for normal work and three for downloads.
 * Each getter builds its pool on first call under the class lock, so concurrent callers share one
 * instance.
 */
package android.androidlib.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池：普通任务与下载任务各一个，空闲 30 秒的线程退出
 */
public class ThreadManager {
    private static ThreadPoolExecutor sNormalPool;
    private static ThreadPoolExecutor sDownloadPool;

    public static synchronized ThreadPoolExecutor getNormalPool() {
        if (sNormalPool == null) {
            sNormalPool = create(5);
        }
        return sNormalPool;
    }

    public static synchronized ThreadPoolExecutor getDownloadPool() {
        if (sDownloadPool == null) {
            sDownloadPool = create(3);
        }
        return sDownloadPool;
    }

    private static ThreadPoolExecutor create(int size) {
        // Core size equals maximum size and the queue is unbounded, so extra tasks wait in the
        // queue instead of growing the pool or being rejected. allowCoreThreadTimeOut lets even
        // core threads exit after 30 idle seconds, so an idle pool holds no threads.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
