/*
 * Keeps a single full-screen video ad ready and plays it on request. Construction starts the first
 * load. Only the cached-video callback stores the ad; the load callback just reports progress.
 * showInterstitialFullAd installs interaction listeners and plays the held ad, and its close
 * callback clears the field and requests a replacement. Loading and showing therefore alternate
 * through the one shared field. Progress and errors appear as toasts on the activity.
 */
package com.dalbedex.dali.ui.activity.ad.CSJ;

import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Loads one full-screen video ad on construction, and a new one each time the shown ad closes. An
 * ad becomes showable only after its video is cached.
 */
public class CSJChapingSDK {

    private ComponentActivity mActivity;
    /**
     * adId is the code id sent with every request, and TAG labels this class's log lines.
     */
    static String adId = "YOUR_INTERSTITIAL_AD_ID",TAG="CSJ插屏";
    /**
     * Set in the cached callback that receives the ad and cleared on close; while it is null, show
     * calls do nothing.
     */
    TTFullScreenVideoAd fullScreenVideoAd=null;
    public CSJChapingSDK(ComponentActivity activity) {
        this.mActivity = activity;
        loadInterstitialFullAd();
    }

    private AdSlot buildInterstitialFullAdSlot() {
        // Asks for a vertical ad with sound left on.
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build())
                .build();
    }

    private void loadInterstitialFullAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        mTTAdNative.loadFullScreenVideoAd(buildInterstitialFullAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            // Nothing is retried from here, so the field keeps its previous value and show calls
            // keep doing nothing while it is null.
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "广告加载失败" + code + ":" + message);
                toastText("广告加载失败:" + code + ":" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "广告加载成功" );
                toastText("广告加载成功:");
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                toastText("广告缓存成功:可以播放");
                fullScreenVideoAd = ad;
            }
        });
    }
    /**
     * Does nothing while the activity is null or no cached ad is held. An ad is shown once: its
     * close clears the field and loads the next one.
     */
    public void showInterstitialFullAd() {
        if (mActivity!= null && fullScreenVideoAd != null) {
            //设置广告互动回调
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    // Reads the field, which is still set at this point because only onAdClose
                    // clears it.
                    MediationBaseManager manager = fullScreenVideoAd.getMediationManager();
                    if (manager != null && manager.getShowEcpm() != null) {
                        MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                        String ecpm = showEcpm.getEcpm();
                        String sdkName = showEcpm.getSdkName();
                        String slotId = showEcpm.getSlotId();
                        toastText("ecpm:" + ecpm + " sdkName:" + sdkName + "  slotId:" + slotId);
                    }
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    // Clearing before the reload means show calls do nothing until the next cached
                    // callback stores a new ad.
                    fullScreenVideoAd = null;
                    loadInterstitialFullAd();
                }

                @Override
                public void onVideoComplete() {
                    toastText( "广告视频播放完成");
                }

                @Override
                public void onSkippedVideo() {

                }
            });

            //展示广告
            fullScreenVideoAd.showFullScreenVideoAd(mActivity);
        }
    }
    /**
     * Messages carry a class prefix and use the stored activity as context.
     */
    private void toastText(String text){
        Toast.makeText(this.mActivity,"CSJ插屏."+text,Toast.LENGTH_SHORT).show();
    }
}
