package com.dalbedex.dali.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are created and not yet destroyed; BaseActivity adds and removes them.
 */
public class ActivityHolder {

    private static final ActivityHolder holderInstance = new ActivityHolder();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityHolder getHolderInstance() {
        return holderInstance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
