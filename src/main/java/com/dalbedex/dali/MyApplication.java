/*
 * Keeps a static reference to the running application, set in onCreate, holds a settable
 * main-activity reference, and installs MultiDex when the base context is attached.
 */
package com.dalbedex.dali;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class MyApplication extends Application {
    public static MyApplication Instance;

    @Override
    public void onCreate() {
        super.onCreate();
        Instance=this;
    }


    private Activity mMainActivity;

    public Activity getMainActivity() {
        return mMainActivity;
    }

    public void setMainActivity(Activity mainActivity) {
        mMainActivity = mainActivity;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so Instance is still null at this point.
        MultiDex.install(this);

    }
}
