package com.caltetec.padmaja.expense;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.category2.ThemeColors;

/** The application: applies the stored theme and tells the app lock when the app went to the background. */
public class DayToDayExpensesApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /** Set when no screen of the app is visible any more; the lock screen clears it. */
    public static boolean appPaused = false;

    private int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        ThemeColors.ColorResolver.applyAppTheme(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0 && !activity.isChangingConfigurations())
            appPaused = true;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
