/*
 * Wraps one Sigmob rewarded-video ad for an activity. The constructor first starts the
 * process-wide WindAds instance with privacy settings and a custom device-info controller. It then
 * builds a request for the placement and attaches a listener that toasts each lifecycle event.
 * Finally it starts the first load. showAd plays the ad only when the SDK reports it ready, and
 * closing an ad triggers loadAd again, so a fresh ad is cached for the next showAd call.
 */
package com.dalbedex.dali.ui.activity.ad.sigmob;

import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class SigmobSDK {
    /**
     * Static and empty, so every instance passes the same options map to its request; nothing here
     * adds entries.
     */
    private static Map<String, Object> OPTIONS = new HashMap<>();
    /**
     * The activity is used as the toast context and is passed to startWithOptions when the SDK
     * starts.
     */
    private AppCompatActivity mContext;
    /**
     * Created once in the constructor; both the listener and showAd read this field.
     */
    private WindRewardVideoAd windRewardVideoAd;
    //申请并设置Placement ID
    private static String PLACEMENT_ID = "YOUR_PLACEMENT_ID";

    public SigmobSDK(AppCompatActivity activity) {
        mContext = activity;
        initSDK();
        // initSDK must already have run, so the SDK is started with the app id and key before this
        // request is built or loaded.
        final WindRewardAdRequest rewardAdRequest = new WindRewardAdRequest(PLACEMENT_ID, "10087", OPTIONS);
        windRewardVideoAd = new WindRewardVideoAd(rewardAdRequest);
        Log.i(PLACEMENT_ID, "对象是否存在" + windRewardVideoAd);

        // Apart from toasts, the listener does three things: it checks the reward flag, reloads on
        // close and logs load errors.
        windRewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告数据返回成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告数据返回失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告缓存加载成功,可以播放", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告播放开始", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告播放结束", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告CTA点击事件监听", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                // The reward callback carries a flag, and the reward toast appears only when
                // isReward is true.
                if (windRewardInfo.isReward()) {
                    Toast.makeText(mContext, "SIG.激励视频广告完整播放，给予奖励", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告关闭", Toast.LENGTH_SHORT).show();
                //重新预加载
                if (windRewardVideoAd != null) {
                    windRewardVideoAd.loadAd();
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告加载错误", Toast.LENGTH_SHORT).show();
                // The SDK's error code and message are logged under the placement tag.
                Log.i(PLACEMENT_ID, "对象是否存在" + windAdError.getErrorCode() + "   " + windAdError.getMessage());
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                Toast.makeText(mContext, "SIG.激励视频广告播放错误", Toast.LENGTH_SHORT).show();
            }
        });

        // This is the first load; success arrives through onRewardAdLoadSuccess, after which
        // isReady can report true.
        if (windRewardVideoAd != null) {
            windRewardVideoAd.loadAd();
        }


    }

    /**
     * Settings go to the shared WindAds singleton, so they apply to every later request in the
     * process. The numeric age-restriction and consent flags are passed through as given.
     */
    private void initSDK() {
        WindAds ads = WindAds.sharedAds();
        ads.setDebugEnable(true);
        ads.setUserAge(18);
        ads.setAdult(true);
        ads.setPersonalizedAdvertisingOn(true);
        ads.setIsAgeRestrictedUser(2);
        ads.setUserGDPRConsentStatus(1);

        String sigmobAppId = "YOUR_SIGMOB_APP_ID";//申请并设置AppID
        String sigmobAppKey = "YOUR_SIGMOB_APP_KEY";//申请并设置AppKEY
        WindAdOptions windAdOptions = new WindAdOptions(sigmobAppId, sigmobAppKey);
        // Most callbacks return the superclass defaults. Both the OAID and the Android ID are
        // answered with DeviceUtils.getAndroidID(), and app-list access is refused.
        windAdOptions.setCustomController(new WindCustomController() {

            @Override
            public boolean isCanUseLocation() {
                return super.isCanUseLocation();
            }

            @Override
            public Location getLocation() {
                return super.getLocation();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return super.isCanUsePhoneState();
            }

            @Override
            public String getDevImei() {
                return super.getDevImei();
            }

            @Override
            public String getDevOaid() {
                Log.i("MdidSdkHelper==>", "=================" + DeviceUtils.getAndroidID());
                return DeviceUtils.getAndroidID();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return DeviceUtils.getAndroidID();
            }

            @Override
            public boolean isCanUseAppList() {
                // Returning false tells the SDK the installed-app list may not be used.
                return false;
            }
        });

        // The SDK starts with the activity as context and the id, key and controller bundled in
        // windAdOptions.
        ads.startWithOptions(mContext, windAdOptions);
    }

    /**
     * The method toasts, logs readiness and shows the eCPM toast. It plays only if the ad is
     * ready; otherwise nothing plays and no load starts here.
     */
    public void showAd() {


        Toast.makeText(mContext, "SIG.开始展示广告", Toast.LENGTH_SHORT).show();


        Log.i(PLACEMENT_ID, "对象是否存在3:" + windRewardVideoAd.isReady());

        // String concatenation turns a null eCPM into the text "null" in the toast.
        String ecpm = windRewardVideoAd.getEcpm();
        Toast.makeText(mContext, "sigmob的ecpm:" + ecpm, Toast.LENGTH_SHORT).show();
        try {
            if (windRewardVideoAd != null && windRewardVideoAd.isReady()) {
                //播放激励视频广告
                HashMap<String, String> options = new HashMap<>();
                // A fixed scene id and description are sent with every show call.
                options.put("scene_id", "场景ID");
                options.put("scene_desc", "场景描述");

                windRewardVideoAd.show(options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
