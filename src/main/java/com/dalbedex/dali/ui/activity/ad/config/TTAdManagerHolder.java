/*
 * Wraps the CSJ ad SDK's static calls so the app configures it once per process and then starts
 * it. init builds a TTAdConfig that takes the app name from resources, and sInit stops any repeat
 * call from configuring it again. start only logs whether the SDK became ready or failed. get
 * hands out the SDK's manager whenever it is asked.
 */
package com.dalbedex.dali.ui.activity.ad.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalbedex.dali.R;

/**
 * Sets up the CSJ ad SDK once (init), starts it (start), and hands out its TTAdManager (get).
 */
public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Process-wide flag with no locking. It is set only after TTAdSdk.init returns, so if init
     * throws, the flag stays false and a later call tries again.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_CSJ_APP_ID")
                    .appName(context.getString(R.string.app_name))
                    .build());
            sInit = true;
        }
    }

    public static void start(Context context) {
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "start success: " + TTAdSdk.isSdkReady());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "start fail: " + code + " " + msg);
            }
        });
    }
}
