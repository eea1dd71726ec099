/*
 * Robolectric tests of the ad screens and SDK wrappers as they behave in this test environment.
 * They cover the splash started at launch, the rank screen's banner and interstitial, the reward
 * video flows of BaiduSDK, KuaishouSDK and SigmobSDK, and the click-eye shrinking of a splash
 * view. Each test drives a wrapper through its public methods and reads its progress from toasts.
 * The main looper is drained wherever a load completes asynchronously.
 */
package com.dalbedex.dali.ui.activity.ad;

import static android.os.Looper.getMainLooper;
import static com.dalbedex.dali.Robo.idle;
import static com.dalbedex.dali.Robo.lastToast;
import static com.dalbedex.dali.Robo.launchMain;
import static com.dalbedex.dali.Robo.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.showedToast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.dalbedex.dali.R;
import com.dalbedex.dali.ui.activity.MainActivity;
import com.dalbedex.dali.ui.activity.ad.CSJ.MediationSplashActivity;
import com.dalbedex.dali.ui.activity.ad.baidu.BaiduSDK;
import com.dalbedex.dali.ui.activity.ad.kuaishou.KuaishouSDK;
import com.dalbedex.dali.ui.activity.ad.sigmob.SigmobSDK;
import com.dalbedex.dali.ui.activity.ad.utils.SplashClickEyeManager;
import com.dalbedex.dali.ui.fragment.RankFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void splashFromLaunchShowsAdAndFinishesWhenItCloses() {
        MediationSplashActivity splash = nextStarted(launchMain(), MediationSplashActivity.class);

        // One child in fl_content means the splash ad view was attached. After three seconds of
        // looper time the ad closes and the activity finishes.
        assertEquals(1, ((FrameLayout) splash.findViewById(R.id.fl_content)).getChildCount());
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());

        // With no active network, a new splash finishes right after setup instead of waiting for
        // an ad.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(MediationSplashActivity.class).setup().get();
        idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rankScreenShowsBannerAndCachedInterstitial() {
        MainActivity activity = launchMain();
        // RankFg is swapped in directly with commitNow, without going through the tabs, so its
        // views exist at once.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.ll_main_content, new RankFg()).commitNow();
        activity.findViewById(R.id.chaping_csj_ad).performClick();
        // The first click comes before the interstitial has loaded, so nothing plays. After idle,
        // the banner is attached and the second click shows the cached ad through to completion.
        assertFalse(showedToast("CSJ插屏.广告视频播放完成"));

        idle();
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        activity.findViewById(R.id.chaping_csj_ad).performClick();
        assertTrue(showedToast("CSJ插屏.ecpm:0 sdkName:csj  slotId:YOUR_INTERSTITIAL_AD_ID"));
        assertEquals("CSJ插屏.广告视频播放完成", lastToast());
    }

    @Test
    public void baiduShowsOnlyReadyVideoAndReloadsAfterClose() {
        BaiduSDK baidu = new BaiduSDK(launchMain());
        assertEquals("百度SDK正在请求广告", lastToast());
        // Constructing BaiduSDK starts a request. Showing before that request completes only
        // toasts that no video is ready.
        baidu.showLoadedVideo();
        assertEquals("百度.视频广告未缓存/已展示/已过期", lastToast());

        idle();
        assertEquals("百度.百度.视频缓存成功，可以进行展示", lastToast());
        RewardVideoAd shown = baidu.mRewardVideoAd;
        baidu.showLoadedVideo();
        assertTrue(showedToast("百度.百度ecpm:0"));
        assertTrue(showedToast("百度.用户已关闭广告，请重新加载"));
        // Closing the ad replaces mRewardVideoAd with a fresh request that has not loaded yet, so
        // the next show reports no video again.
        assertNotSame(shown, baidu.mRewardVideoAd);
        baidu.showLoadedVideo();
        assertEquals("百度.视频广告未缓存/已展示/已过期", lastToast());
    }

    @Test
    public void kuaishouShowsLoadedAdOnce() {
        KuaishouSDK kuaishou = new KuaishouSDK(launchMain());
        String none = "快手.暂无可用激励视频广告，请等待缓存加载或者重新刷新";
        // showPortraitAd finds no ad before initKSSDK. After loading, one landscape show with a
        // null argument uses the ad up, so portrait again finds none.
        kuaishou.showPortraitAd();
        assertEquals(none, lastToast());

        kuaishou.initKSSDK();
        idle();
        assertTrue(showedToast("快手.SDK启动成功"));
        assertEquals("快手-激励视频广告数据请求且资源缓存成功", lastToast());
        kuaishou.showLandscapeAd(null);
        assertTrue(showedToast("快手ECPM:0"));
        assertEquals("快手.正常结束", lastToast());
        kuaishou.showPortraitAd();
        assertEquals(none, lastToast());
    }

    @Test
    public void sigmobShowsAdOnceReady() {
        SigmobSDK sigmob = new SigmobSDK(launchMain());
        // Showing right after construction already toasts the ecpm line. The cache-ready toast
        // comes only after idle, and the second show then plays to the end and closes.
        sigmob.showAd();
        assertEquals("sigmob的ecpm:0", lastToast());

        idle();
        assertEquals("SIG.激励视频广告缓存加载成功,可以播放", lastToast());
        sigmob.showAd();
        assertTrue(showedToast("SIG.激励视频广告完整播放，给予奖励"));
        assertEquals("SIG.激励视频广告关闭", lastToast());
    }

    @Test
    public void clickEyeShrinksSplashIntoFloatingFrame() {
        MainActivity activity = launchMain();
        FrameLayout container = new FrameLayout(activity);
        View splash = new View(activity);
        container.addView(splash);
        activity.setContentView(container);
        // Lets the container lay out, so it has the width and height that the expected
        // translations below are computed from.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
        int[] callbacks = new int[2];
        SplashClickEyeManager.AnimationCallBack callBack = new SplashClickEyeManager.AnimationCallBack() {
            @Override
            public void animationStart(int animationTime) {
                callbacks[0] = animationTime;
            }

            @Override
            public void animationEnd() {
                callbacks[1]++;
            }
        };
        // With no splash info set, the call returns null instead of creating a frame.
        assertNull(manager.startSplashClickEyeAnimationInTwoActivity(null, callBack));

        manager.setCSJSplashInfo(null, splash, container);
        ViewGroup frame = manager.startSplashClickEyeAnimationInTwoActivity(container, callBack);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The expected frame is 30% of the shorter screen side wide and 16:9 tall. For example, a
        // short side of 320 gives 96 wide and 171 tall (96*16/9 = 170.67, rounded). The frame sits
        // 16dp from the container's right edge and 100dp from its bottom, and the animation runs
        // 300 ms and ends once.
        int width = Math.round(Math.min(screen.widthPixels, screen.heightPixels) * 0.3f);
        int height = Math.round(width * 16 / 9.0f);
        // The splash view is moved into the new frame, and the frame itself is added to the
        // container.
        assertSame(frame, splash.getParent());
        assertSame(container, frame.getParent());
        assertEquals(width, frame.getLayoutParams().width);
        assertEquals(height, frame.getLayoutParams().height);
        assertEquals(container.getWidth() - Math.round(16 * screen.density) - width, frame.getTranslationX(), 1f);
        assertEquals(container.getHeight() - Math.round(100 * screen.density) - height, frame.getTranslationY(), 1f);
        assertEquals(300, callbacks[0]);
        assertEquals(1, callbacks[1]);
    }
}
