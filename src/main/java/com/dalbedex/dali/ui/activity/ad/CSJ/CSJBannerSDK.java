/*
 * Requests one express banner from the ad SDK as soon as an instance is built, and places it into
 * a container the caller supplies. The constructor starts loadBannerAd. Its success callback keeps
 * the first returned ad and then calls showBannerView with whatever container was stored last.
 * showBannerView stores its container and attaches the view only once an ad is held, so the two
 * paths meet in shared fields. As a result, the banner appears whichever of the load and the
 * caller's show request finishes last. Render results are reported as short toasts on the
 * activity.
 */
package com.dalbedex.dali.ui.activity.ad.CSJ;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

/**
 * Holds at most one express banner. Loading starts in the constructor and finishes asynchronously,
 * so a container given to showBannerView before that gets the banner once it has loaded.
 */
public class CSJBannerSDK {
    /**
     * Both are class-wide: adId is the code id sent with every banner request, and TAG labels this
     * class's log lines.
     */
    static String adId = "YOUR_BANNER_AD_ID",TAG="CSJ_Bannner";
    private ComponentActivity mActivity;
    /**
     * Stays null until a load returns a non-empty list; after that it holds the first ad of that
     * list.
     */
    TTNativeExpressAd bannerAd=null;
    /**
     * The container from the latest showBannerView call, possibly null; the load callback reads it
     * so the banner can be shown once it arrives.
     */
    private ViewGroup mContainer;

    /**
     * The load starts here, so a showBannerView call made right after construction only keeps its
     * container until the banner has loaded.
     */
    public CSJBannerSDK(ComponentActivity activity) {
        this.mActivity = activity;
        loadBannerAd();
    }

    /**
     * Asks for images of 300 by 200 under adId and wraps the request in a mediation slot.
     */
    private AdSlot buildBannerAdslot() {
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(300, 200)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo mediationNativeAdInfo) {
                                return null;
                            }
                        })
                        .build())
                .build();
    }

    private void loadBannerAd() {
        // A new loader bound to the activity is created for this request.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        final AdSlot adSlot = buildBannerAdslot();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Banner加载失败" + code +" :"+message );
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e(TAG, "Banner加载成功" );
                // A null or empty list leaves bannerAd null, so showBannerView keeps returning
                // early.
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                 bannerAd = ads.get(0);
                 // Serves a show request made before loading ended; if no container was given yet,
                 // showBannerView returns and the banner waits for a later call.
                 showBannerView(mContainer);
            }
        });
    }
    /**
     * Requires a loaded banner and a non-null container; otherwise it only keeps the container for
     * the load to show the banner in.
     */
    public void showBannerView(final ViewGroup container) {
        mContainer = container;
        // The container is stored before this check, so an early call still supplies the container
        // for the load callback.
        if (bannerAd ==null || container==null){
            return;
        }
        bannerAd.setExpressInteractionListener(  new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                MediationBaseManager manager = bannerAd.getMediationManager();
                if (manager != null && manager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();

                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                toastText("渲染失败: " + code + "  :" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                toastText("渲染成功 " );
            }
        });

        // Choosing a dislike reason empties the container this call received, which takes the
        // banner off screen.
        bannerAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });

        //将广告view添加到容器里面
        View bannerView = bannerAd.getExpressAdView();
        if (bannerView != null) {
            // Clearing first leaves the banner as the container's only child, and detaches it on a
            // repeated call with the same container so addView does not get a view that already
            // has a parent.
            container.removeAllViews();
            container.addView(bannerView);
        }
    }
    /**
     * Messages carry a class prefix and use the stored activity as context.
     */
    private void toastText(String text){
        Toast.makeText(this.mActivity,"CSJ_Banner."+text,Toast.LENGTH_SHORT).show();
    }
}
