// Stand-in for the Kuaishou ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * init keeps the config; start answers its start callback later on the main looper.
 */
public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();
    private static SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start() {
        KsInitCallback callback = config.getStartCallback();
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
