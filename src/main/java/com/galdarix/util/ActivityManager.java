/*
 * Keeps one app-wide list of open activities: addActivity appends and finishActivity removes and
 * finishes.
 */
package com.galdarix.util;

import android.app.Activity;

import java.util.Stack;

/** The activities of this program that are open, in the order they were created. */
public class ActivityManager {

    private static final ActivityManager MANAGER = new ActivityManager();
    /**
     * Holds strong references until finishActivity removes them; adding the same activity twice
     * lists it twice.
     */
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getManager() {
        return MANAGER;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Takes the activity out of the list and finishes it if it isn't finishing already. */
    public void finishActivity(Activity activity) {
        // remove takes the first match and returns false for an activity that isn't listed, so
        // only listed activities are finished here.
        if (activity != null && activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
