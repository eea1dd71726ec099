// Stand-in for the CSJ ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A loaded banner: its view is the plain stand-in view.
 */
public class TTNativeExpressAd {
    private final MediationBaseManager mediationManager;
    private final View expressAdView;

    TTNativeExpressAd(AdSlot adSlot, View expressAdView) {
        this.mediationManager = new MediationBaseManager(adSlot.getCodeId());
        this.expressAdView = expressAdView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
