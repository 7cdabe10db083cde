/*
 * On startup it saves the application context in a static field. It also registers lifecycle
 * callbacks that add each activity to ActivityUtil when it is created and remove it when it is
 * destroyed.
 */
package com.quanedex.myapplication.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.quanedex.myapplication.Utils.ActivityUtil;

/**
 * Holds the application context for the network callbacks, and hands every screen to ActivityUtil
 * so that finishAllActivity() closes them all.
 */
public class MyApplication extends Application {

    /**
     * Set once in onCreate; getContext returns null if it is called before the Application has
     * been created.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Only the created and destroyed events are used; the other methods stay empty because the
        // interface requires them.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityUtil.addActivity(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                ActivityUtil.removeActivity(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        return context;
    }
}
