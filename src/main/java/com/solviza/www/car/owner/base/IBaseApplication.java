/*
 * Application base that keeps a static reference to itself and a list of open activities. The
 * activities can be finished singly, by class or all at once. Adding, finishing by class and
 * finishing all hold this object's monitor while they touch the list.
 */
package com.solviza.www.car.owner.base;

import android.androidlib.utils.Utils;
import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class IBaseApplication extends Application {

    private List<Activity> mActivityList = new ArrayList<>();
    private static IBaseApplication baseApplication;

    public IBaseApplication(){
        // Set in the constructor, so getInstance works as soon as the system has created the
        // application, before onCreate runs.
        baseApplication = this;
    }

    public static IBaseApplication getInstance(){
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }


    public void addActivity(Activity activity) {
        try {
            synchronized (this) {
                mActivityList.add(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removal happens outside the lock; finish() is only called for an activity that is
            // not already finishing.
            mActivityList.remove(activity);

            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        synchronized (this) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                    // Only the first activity of that class is finished. Stopping here also avoids
                    // continuing the for-each after finishActivity has removed an element, which
                    // would throw ConcurrentModificationException.
                    break;
                }
            }
        }
    }

    public void finishAllActivity() {
        synchronized (this) {
            for (Activity activity : mActivityList) {
                activity.finish();
            }
            // Cleared after the loop rather than removing inside it, which would break the
            // iteration.
            mActivityList.clear();
        }

    }


}
