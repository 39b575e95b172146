/*
 * Keeps one application object reachable through a static accessor and tracks open activities in a
 * list, so they can be finished one at a time, by class, or all at once. The constructor publishes
 * the instance before onCreate runs, and onCreate then hands the application to Utils.
 * addActivity, finishActivity(Class) and finishAllActivity all lock on the application object, so
 * list changes made through them don't interleave.
 */
package android.androidlib.base;

import android.androidlib.utils.Utils;
import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class IBaseApplication extends MultiDexApplication {
    /**
     * Set in the constructor, so getInstance returns null only before the application object
     * exists.
     */
    private static IBaseApplication baseApplication;
    /**
     * ArrayList keeps duplicates: adding one activity twice leaves two entries, and remove takes
     * out only the first of them.
     */
    private List<Activity> mActivityList = new ArrayList<>();

    public IBaseApplication() {
        baseApplication = this;
    }

    public static IBaseApplication getInstance() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    /**
     * 添加Activity到容器中
     */
    public void addActivity(Activity activity) {
        try {
            synchronized (this) {
                mActivityList.add(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从容器中减除Activity
     */
    public void finishActivity(Activity activity) {
        // The activity is always removed from the list; finish() is only called when it is not
        // already finishing.
        if (activity != null) {
            mActivityList.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 接收Class，不用重复的activity.finish()
     */
    public void finishActivity(Class<?> cls) {
        synchronized (this) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                    // Stops at the first match because finishActivity(Activity) removes from the
                    // list being iterated, and continuing the for-each would throw
                    // ConcurrentModificationException; equals compares exact classes, so
                    // subclasses of cls are not matched.
                    break;
                }
            }
        }
    }

    /**
     * 从容器中减除多个Activity，不用重复的activity.finish()
     */
    public void finishAllActivity() {
        synchronized (this) {
            for (Activity activity : mActivityList) {
                activity.finish();
            }
            // Cleared after the loop rather than inside it, so the iteration never sees the list
            // change.
            mActivityList.clear();
        }
    }
}
