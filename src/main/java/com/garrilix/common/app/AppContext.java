package com.garrilix.common.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfigLoader;

/** The activity stack: AppConfig registers it for the activity lifecycle at launch. */
public class AppContext implements Application.ActivityLifecycleCallbacks {

    private static final AppContext INSTANCE = new AppContext();
    /** The login screen toLogin and logout open. */
    private static final String LOGIN_ACTIVITY = "com.garrilix.walk.home.activity.LoginActivity";

    private final List<Activity> activities = new ArrayList<>();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppConfig.instance;
    }

    /** The activity on top of the stack, or null when none is open. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Puts the activity on top of the stack. */
    public void setActivity(Activity activity) {
        if (activity == null) return;
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void toLogin(Context context) {
        Context from = context != null ? context : getContext();
        Intent intent = new Intent().setClassName(from, LOGIN_ACTIVITY);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    /**
     * Closes every screen and opens the login screen. The uid was cleared, so the server is asked for the guest's
     * config and uid as at the start; the login screen binds its account to that uid.
     */
    public void logout() {
        new AppConfigLoader(null).requestConfig();
        List<Activity> open = new ArrayList<>(activities);
        toLogin(currentActivity());
        for (Activity activity : open) {
            activity.finish();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { setActivity(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { setActivity(activity); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { removeActivity(activity); }
}
