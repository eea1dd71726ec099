/*
 * Loads and shows one Kuaishou rewarded-video ad for an activity. The constructor only stores the
 * activity. initKSSDK must run first: it initializes and starts the SDK and then requests an ad. A
 * successfully cached ad is kept in mRewardVideoAd. showPortraitAd and showLandscapeAd both go
 * through showRewardVideoAd, which checks that the ad exists and is enabled before showing it. No
 * new request is made after an ad is shown; another can be made by calling initRewardAd again.
 */
package com.dalbedex.dali.ui.activity.ad.kuaishou;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * Description: 快手 广告
 */
public class KuaishouSDK {


    /**
     * 快手联盟平台的AppId
     */
    static String appid = "YOUR_APP_ID";

    /**
     * 应用名称
     */
    static String appname = "魔性消消消";

    /**
     * 广告位id
     */
    static long POSID_REWARD = 20170000003L;

    /**
     * Log tag shared by the init, load and playback callbacks.
     */
    static String TAG = "快手广告初始化";


    /**
     * 激励视频对象
     */
    KsRewardVideoAd mRewardVideoAd = null;

    private AppCompatActivity mContext;

    /**
     * No SDK work happens here, so nothing can load before initKSSDK is called.
     */
    public KuaishouSDK(AppCompatActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Must be called once before any show method, or mRewardVideoAd stays null and only the
     * unavailable toast appears.
     */
    public void initKSSDK() {
        KsAdSDK.init(mContext, new SdkConfig.Builder()
                .appId(appid) // AppId
                .appName(appname) // 应用名称
                .showNotification(true) //是否展示下载策略自定义弹窗   true 代表展示，false代表不需要
                .debug(true)  //是否开启sdk调试模式
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i(TAG, "start success");
                        toastText("快手.SDK启动成功");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i(TAG, "start fail msg: " + msg);
                        toastText("快手.SDK启动失败：" + msg);
                    }
                })
                .build());
        // start() is called after init, and the ad request follows right away without waiting for
        // the start callback.
        KsAdSDK.start();

        // The request runs whether or not startup succeeds; a failed start shows up only as a
        // toast and a log line.
        initRewardAd();
    }

    /**
     * Callers add their own prefix, which is why the messages are written with it.
     */
    private void toastText(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call sends a new request; a successful load replaces the stored ad.
     */
    public void initRewardAd() {

        // The scene carries only the reward slot id.
        KsScene scene = new KsScene.Builder(POSID_REWARD)
                .build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                toastText("快手-激励视频广告请求失败"+code+msg);
                Log.i(TAG, "快手-激励视频广告请求失败" + code + msg);
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
                // Data has arrived but is not yet cached, so nothing is stored at this step.
                toastText("快手-激励视频广告数据请求成功");
                Log.i(TAG, "快手-激励视频广告数据请求成功");
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // Only the first ad is kept. A null or empty list leaves any earlier ad in place.
                if (adList != null && adList.size() > 0) {
                    //数据请求成功后，保存返回的KSRewardAd对象
                    mRewardVideoAd = adList.get(0);
                    toastText("快手-激励视频广告数据请求且资源缓存成功");
                }
            }
        });
    }






    /**
     * 激励视频竖屏展示
     */
    public void showPortraitAd() {
        //竖屏
        showRewardVideoAd(null);
    }

    /**
     * 激励视频横屏展示
     *
     * @param view
     */
    public void showLandscapeAd(View view) {
        //横屏
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(true)
                .build();
        // Portrait passes a null config instead, leaving the orientation to the SDK default; the
        // view parameter is not used.
        showRewardVideoAd(videoPlayConfig);
    }

    /**
     * ks激励视频广告展示
     *
     * @param videoPlayConfig
     */
    private void showRewardVideoAd(KsVideoPlayConfig videoPlayConfig) {
        // Null until onRewardVideoAdLoad has stored an ad.
        if (mRewardVideoAd != null) {
            // The ad is never cleared after showing, so whether it can be shown again depends on
            // this check.
            if (mRewardVideoAd.isAdEnable()) {
                // The eCPM value is only displayed and does not affect whether the ad is shown.
                int ecpm = mRewardVideoAd.getECPM();
                // A new interaction listener is attached on every show. Apart from a toast when
                // playback ends, its callbacks only write logs.
                toastText("快手ECPM:" + ecpm);
                //设置广告交互监听
                mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Log.i(TAG, "激励视频广告点击");
                    }

                    @Override
                    public void onPageDismiss() {
                        Log.i(TAG, "激励视频广告关闭");
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        Log.i(TAG, "激励视频广告播放出错");
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Log.i(TAG, "激励视频广告播放完成");
                        toastText("快手.正常结束");
                    }

                    @Override
                    public void onVideoSkipToEnd(long playDuration) {}

                    @Override
                    public void onVideoPlayStart() {
                        Log.i(TAG, "激励视频广告播放开始");
                    }

                    @Override
                    public void onRewardVerify() {
                        // The reward is only logged; no reward is granted in this class.
                        Log.i(TAG, "激励视频广告获取激励");
                    }

                    @Override
                    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                        Log.i(TAG, "激励视频广告分阶段获取激励");
                    }

                    @Override
                    public void onExtraRewardVerify(int extraRewardType) {

                    }
                });
                //通过KsRewardVideoAd#showRewardVideoAd 进行广告的展示
                mRewardVideoAd.showRewardVideoAd(mContext, videoPlayConfig);
            } else {
                // Both fallbacks show the same message, whether the ad is missing or present but
                // not enabled.
                toastText("快手.暂无可用激励视频广告，请等待缓存加载或者重新刷新");
            }


        } else {
            toastText("快手.暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }
}
