// Stand-in for the CSJ ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A rendered splash: once its listener is set it shows, and closes when its count-down ends.
 */
public class CSJSplashAd {
    private static final long COUNT_DOWN_MS = 3000;
    private static final int CLOSE_COUNT_DOWN_OVER = 2;
    private final View splashView;

    CSJSplashAd(View splashView) {
        this.splashView = splashView;
    }

    public View getSplashView() {
        return splashView;
    }

    /**
     * No click-eye size comes with the stand-in ad.
     */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onSplashAdShow(this));
        handler.postDelayed(() -> listener.onSplashAdClose(this, CLOSE_COUNT_DOWN_OVER), COUNT_DOWN_MS);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
