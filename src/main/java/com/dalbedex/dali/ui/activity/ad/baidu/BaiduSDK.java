/*
 * Wraps one Baidu rewarded-video ad for a single activity. The constructor configures and
 * initializes the SDK, sets the device-ID, location and storage permission flags, and then
 * requests the first ad. Callbacks from the inner listener react to close and failure by setting
 * needReload and requesting a new ad at once. showLoadedVideo shows the current ad only after
 * checking needReload and isReady(). mRewardVideoAd and needReload are the state shared by all
 * three paths.
 */
package com.dalbedex.dali.ui.activity.ad.baidu;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;

public class BaiduSDK {

    public static final String TAG = "百度-Baidu_RewardVideo";

    private AppCompatActivity mContext;
    /**
     * Replaced by a new object on every request, so it always points at the ad most recently asked
     * for.
     */
    public RewardVideoAd mRewardVideoAd;
    /**
     * True before the first request and after a close or failure. loadNextVideo clears it as soon
     * as load() is issued, not when the ad arrives.
     */
    private boolean needReload;
    private static final String AD_PLACE_ID = "YOUR_AD_PLACE_ID";  //激励视频广告位id
    
    public BaiduSDK(AppCompatActivity mContext) {
        this.needReload=true;
        this.mContext=mContext;
        //百度SDK初始化
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppName("魔性消消消") //授权代码段  app授权名称
                .setAppsid("YOUR_APPSID")  // 授权代码段  app授权id
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0) //授权代码段 对话框类型
                        .setDlDialogAnimStyle(0) //授权代码段  对话框动画样式
                        .build())
                .setDebug(true) // 是否为调试模式
                .setWXAppid("") // 微信Appid
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void success() {
                        Log.i("百度MobadsApplication", "SDK初始化成功");
                    }

                    @Override
                    public void fail() {
                        Log.e("百度MobadsApplication", "SDK初始化失败");
                    }
                }).build(mContext);

        // The SDK is initialized before any ad object exists; the first request only comes after
        // this call and the permission flags.
        bdAdConfig.init();
        //设置媒体应用是否允许SDK读取设备标识
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        //设置媒体应用是否允许SDK获取地理位置信息
        MobadsPermissionSettings.setPermissionLocation(true);
        //设置媒体应用是否允许SDK获取储存权限
        MobadsPermissionSettings.setPermissionStorage(true);

        // Requesting here means an ad can already be cached by the time showLoadedVideo is first
        // called.
        loadNextVideo();
    }

    private void loadNextVideo() {
        // This toast appears on every request, including the automatic ones after a close or
        // failure.
        Toast.makeText(this.mContext, "百度SDK正在请求广告", Toast.LENGTH_SHORT).show();
        //百度SDK请求广告
        mRewardVideoAd = new RewardVideoAd(mContext, AD_PLACE_ID, new CustomRewardListener());
        mRewardVideoAd.setUserId("user123456"); //用户id
        mRewardVideoAd.setExtraInfo("aa?=bb&cc?=dd"); // 设置扩展参数
        //设置广告底价
        mRewardVideoAd.setBidFloor(1);
        //设置请求参数
        RequestParameters requestParameters = new RequestParameters.Builder()
                .addCustExt("sex","1")
                .addCustExt("page_title","百度")
                .addCustExt("cust_"+"这是Key", "cust_"+"这是Value" + System.currentTimeMillis())
                .addCustExt("Key2", "Value2")
                .build();
        mRewardVideoAd.setRequestParameters(requestParameters);
        mRewardVideoAd.load();
        // Set after load() is issued, so showLoadedVideo leaves the question of whether the video
        // is usable to isReady().
        needReload = false;

    }
    class CustomRewardListener implements RewardVideoAd.RewardVideoAdListener {
        @Override
        public void onVideoDownloadSuccess() {
            // 视频文件下载成功
            //调用isReady()判断广告是否成功加载/缓存完成
            Log.i(TAG, "onVideoDownloadSuccess,isReady="+mRewardVideoAd.isReady());
            // Only reports the result; nothing is shown until showLoadedVideo is called.
            toastText("百度.视频缓存成功，可以进行展示");
        }

        @Override
        public void onVideoDownloadFailed() {
            // 视频下载失败
            Log.i(TAG, "onVideoDownloadFailed");
            // Unlike close and failure, a download failure starts no new request here.
            toastText("百度.视频缓存失败，请重新加载");
        }

        @Override
        public void playCompletion() {
            // 视频播放完成
            Log.i(TAG, "playCompletion");
        }
        @Override
        public void onRewardVerify(boolean reward) {
            // 广告激励，回调此接口标识是否给予激励
            Log.i(TAG, "onRewardVerify: " + reward);
        }
        @Override
        public void onAdSkip(float playScale) {
            Log.i(TAG, "onSkip: " + playScale);
        }
        @Override
        public void onAdLoaded() {
            Log.i(TAG, "onAdLoaded");
        }
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }
        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }
        @Override
        public void onAdClose(float playScale) {
            Log.i(TAG, "onAdClose"+playScale);
            toastText("用户已关闭广告，请重新加载");
            // Raised here, then lowered again inside loadNextVideo once the new request is out.
            needReload = true; //关闭了-》需要重新请求
            loadNextVideo();
        }
        @Override
        public void onAdFailed(String reason) {
            Log.i(TAG, "onAdFailed"+ reason);
            //加载失败后重新请求
            toastText("广告失败："+reason+"，请重新加载");
            needReload = true;
            // Every failure leads straight to a new request, which shows another toast.
            loadNextVideo();
        }

    }

    public void showLoadedVideo(){
        // Null can only occur if the constructor has not finished its first request.
        if (mRewardVideoAd == null || needReload) {
            toastText("请在加载成功后进行广告展示！");
            return;
        }

        // The message lists the cases in which isReady() is false: not cached, already shown or
        // expired.
        if (!mRewardVideoAd.isReady()) {
            toastText("视频广告未缓存/已展示/已过期");
            return;
        }
        //获取渠道优先级ECPM值
        String ecpm = mRewardVideoAd.getECPMLevel();
        // The eCPM level is only displayed and does not affect whether the ad is shown.
        toastText("百度ecpm:" + ecpm);
        // 设置是否需要弹窗
        boolean showDialog = false;
        // False asks the SDK not to open a confirmation dialog when the user skips.
        mRewardVideoAd.setShowDialogOnSkip(showDialog);
        //展示广告
        mRewardVideoAd.show();

    }

    /**
     * 短时间显示即可
     */
    private void toastText(String s) {
        // Every message gets this prefix, and each toast is short-lived.
        Toast.makeText(mContext,"百度."+s,Toast.LENGTH_SHORT).show();
    }

}
