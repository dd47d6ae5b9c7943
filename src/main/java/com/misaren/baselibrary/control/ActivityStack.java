/*
 * Tracks open activities in one shared list so that finishAll can close all of them at once;
 * activities add and remove themselves through getInstance.
 */
package com.misaren.baselibrary.control;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    /**************************************************************************/
    /**--------------------------------单例模式----------------------------**/
    /**************************************************************************/
    private static volatile ActivityStack instance;

    private ActivityStack() {
    }

    /**
     * Double-checked locking: once the volatile field is set, later calls skip the lock, and the
     * second check inside the lock stops two threads that both saw null from making two instances.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    private List<Activity> activities = new ArrayList<>();

    public void addActivity(final Activity activity) {
        this.activities.add(activity);
    }

    /**
     * The list allows duplicates, and remove drops only the first match.
     */
    public void removeActivity(final Activity activity) {
        this.activities.remove(activity);
    }

    public void finishAll() {
        for (final Activity a : this.activities) {
            a.finish();
        }
        this.activities.clear();
    }

}
