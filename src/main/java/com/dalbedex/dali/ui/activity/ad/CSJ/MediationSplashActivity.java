/*
 * Full-screen activity that loads one splash ad at the display's size. onCreate inflates the
 * layout, finds the fl_content container and starts the load. initListeners builds both listeners
 * before loadSplashAd runs, because the load listener is passed by the field's current value. The
 * interaction listener is attached only after a successful render, which is also when the ad's
 * view is moved into the container. Closing the ad and every failure path end the activity through
 * finish.
 */
package com.dalbedex.dali.ui.activity.ad.CSJ;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalbedex.dali.R;
import com.dalbedex.dali.ui.activity.ad.utils.Const;
import com.dalbedex.dali.ui.activity.ad.utils.UIUtils;

/**
 * Shows a splash ad inside fl_content and finishes when the ad is closed or fails to load or render.
 */
public class MediationSplashActivity extends ComponentActivity {
    static String adId = "YOUR_SPLASH_AD_ID",TAG="CSJ splash";
    private FrameLayout mSplashContainer;
    /**
     * Both listener fields are filled by initListeners; the render callback hands the second one
     * to the ad.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_activity_splash);
        mSplashContainer = findViewById(R.id.fl_content);
        Log.i(TAG, "进来了" );
        loadAndShowSplashAd();
    }

    private void loadAndShowSplashAd() {
        Log.i(TAG, "正在加载" );
        //开屏广告加载
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getResources().getString(R.string.splash_media_id)) //广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                .build();
        TTAdNative csjAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Must come before loadSplashAd, which otherwise would receive a null listener field.
        initListeners();
        csjAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500); //超时时间(毫秒)

    }
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Loading alone puts nothing on screen; the view is added only in
                // onSplashRenderSuccess.
                Log.d(Const.TAG, "splash load success" + csjSplashAd.getSplashView());
            }
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // With no ad to show, the splash ends at once, as it does when an ad closes.
                Log.d(Const.TAG, "splash load fail, errCode: " + csjAdError.getCode()
                        + ", errMsg: " + csjAdError.getMsg());
                finish();
            }
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash render success");
                //广告交互事件回调
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                //渲染成功则显示广告
                View view = csjSplashAd.getSplashView();
                // A view that still has a parent can't be added to another one, so it is detached
                // before addView.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d(Const.TAG, "splash render fail, errCode: " + csjAdError.getCode()
                        + ", errMsg: "+ csjAdError.getMsg());
                finish();
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(Const.TAG, "splash show");
            }
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(Const.TAG, "splash click");
            }
            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(Const.TAG, "splash close");
                finish();
            }
        };
    }
}
