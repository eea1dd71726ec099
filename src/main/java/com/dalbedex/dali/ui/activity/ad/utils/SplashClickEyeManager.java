/*
 * A singleton that shrinks a displayed splash ad view into a small floating "click-eye" window in
 * a bottom corner. setCSJSplashInfo stores the ad through a soft reference, along with the splash
 * view and the decor size, and computes the target window size. Until it is called, that width and
 * height stay 0. startSplashClickEyeAnimation moves the splash into a container, then scales and
 * translates it to the target over the animation time. When the animation ends, it resets the
 * view, wraps it in a FrameLayout sized to the window and places that wrapper at the target. The
 * InTwoActivity variant runs the same path with the stored view in another container.
 */
package com.dalbedex.dali.ui.activity.ad.utils;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dalbedex.dali.MyApplication;

import java.lang.ref.SoftReference;

/**
 * 穿山甲 开屏点睛广告管理类
 */
public class SplashClickEyeManager {

    private static final String TAG = "SplashClickEyeManager";

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile SplashClickEyeManager mInstance;
    //开屏点睛view大小
    private int mClickEyeViewHeight;
    private int mClickEyeViewWidth;

    //splash的父布局大小
    private int mDecorViewWidth;
    private int mDecorViewHeight;

    /**
     * Held strongly, unlike the ad, so a container in another activity can take this view later.
     */
    private View mSplashShowView;

    /**
     * LEFT and RIGHT choose which horizontal edge the floating window hugs.
     */
    private final static int LEFT = 0;//确定坐标体系
    private final static int RIGHT = 1;

    /**
     * Defaults are a 16dp side margin, a 100dp bottom margin, the right edge and 300 ms.
     * MyApplication.Instance must already be set when getInstance first runs.
     */
    private SplashClickEyeManager() {
        final Context context = MyApplication.Instance;
        mClickEyeViewMargin = UIUtils.dp2px(context, 16);
        mClickEyeViewMarginBottom = UIUtils.dp2px(context, 100);
        mClickEyeViewPos = RIGHT;
        mClickEyeViewAnimationTime = 300;
    }

    public static SplashClickEyeManager getInstance() {
        if (mInstance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (mInstance == null) {
                    mInstance = new SplashClickEyeManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Horizontal gap in px between the window and the chosen edge.
     */
    private int mClickEyeViewMargin;

    /**
     * Gap in px between the window's bottom and the container's bottom.
     */
    private int mClickEyeViewMarginBottom;
    private int mClickEyeViewPos; //左右: 0，1
    private int mClickEyeViewAnimationTime; //动画时间

    /**
     * 计算点睛view大小：优先使用广告给出的尺寸(dp)，否则按屏幕短边的30%、9:16比例计算
     *
     * @param context 可传Application的上下文
     */
    private void initCSJSplashClickEyeViewData(Context context) {
        // Using the shorter screen side gives the same size in portrait and landscape. For a
        // 1080x2340 screen the width is 324 and the height is round(324*16/9) = 576.
        final int screenWidth = Math.min(UIUtils.getScreenHeightInPx(context), UIUtils.getScreenWidthInPx(context));

        // The ad's own size in dp wins when the soft reference still holds the ad and it returns
        // an array, with index 0 as width and index 1 as height.
        if (mCSJSplashAdRef != null
                && null != mCSJSplashAdRef.get() && null != mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()) {

            mClickEyeViewWidth = UIUtils.dp2px(context, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[0]);
            mClickEyeViewHeight = UIUtils.dp2px(context, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[1]);
        } else {

            mClickEyeViewWidth = Math.round(screenWidth * 0.3f);
            mClickEyeViewHeight = Math.round(mClickEyeViewWidth * 16 / 9.0f);
        }
    }

    /**
     * 保存开屏广告数据
     *
     * @param ad
     */
    public void setCSJSplashInfo(CSJSplashAd ad,
                                 View splashView,
                                 View decorView) {
        // A soft reference lets the ad be collected under memory pressure; getCSJSplashAd then
        // returns null and the size calculation falls back to the screen ratio.
        mCSJSplashAdRef = new SoftReference<>(ad);
        this.mSplashShowView = splashView;
        splashView.getLocationOnScreen(mOriginSplashPos); //实时获取当前view的位置


        // The decor size is captured now, to serve later as a fallback when the animation
        // container reports a 0 size.
        mDecorViewWidth = decorView.getWidth();
        mDecorViewHeight = decorView.getHeight();
        //设置 部分全局变量 初始化数据

        initCSJSplashClickEyeViewData(MyApplication.Instance);


    }

    /**
     * Only the ad and view references are dropped; the computed sizes and decor size stay.
     */
    public void clearCSJSplashStaticData() {
        mCSJSplashAdRef = null;
        mSplashShowView = null;
    }

    private SoftReference<CSJSplashAd> mCSJSplashAdRef;

    public CSJSplashAd getCSJSplashAd() {
        return mCSJSplashAdRef != null ? mCSJSplashAdRef.get() : null;
    }

    /**
     * Defaults to false and changes only through setSupportSplashClickEye.
     */
    private boolean mIsSupportSplashClickEye = false;

    /**
     * 开屏广告直接显示"点睛广告", 开始动画
     *
     * @param containerView FrameLayout
     */
    public ViewGroup startSplashClickEyeAnimationInTwoActivity(ViewGroup containerView, AnimationCallBack callBack) {
        // When either the container or the stored view is missing, it returns null and no
        // animation runs.
        if (null == containerView) {
            return null;
        }
        if (this.mSplashShowView == null) {
            return null;
        }

        return startSplashClickEyeAnimation(mSplashShowView, containerView, callBack);
    }



    private int[] mOriginSplashPos = new int[] {0, 0}; //记录原始位置

    /**
     * 开屏广告显示"点睛广告", 开始动画
     *
     * @param splash        开屏广告view
     * @param floatActivityRootView FrameLayout
     */
    public ViewGroup startSplashClickEyeAnimation(View splash, ViewGroup floatActivityRootView, AnimationCallBack callBack) {

        // It returns null without moving anything if either view is null.
        if (splash == null || floatActivityRootView == null) {
            return null;
        }
        //获取开屏view的Pos
        int[] splashScreenPos = new int[2];
        // The splash's screen position is recorded before it is moved; the end step uses it to
        // convert the target into container-relative translation.
        splash.getLocationOnScreen(splashScreenPos);
        final Context context = floatActivityRootView.getContext();

        //开屏view 原始的长和宽，后面都需要依赖此宽度值
        int viewWidth = splash.getWidth();
        int viewHeight = splash.getHeight();

        //splash的父布局大小
        int decorViewWidth = floatActivityRootView.getWidth();
        int decorViewHeight = floatActivityRootView.getHeight();


        // A container that is not yet laid out reports 0, so the size stored by setCSJSplashInfo
        // is used instead.
        if (decorViewWidth == 0) {
            decorViewWidth = this.mDecorViewWidth;
        }
        if (decorViewHeight == 0) {
            decorViewHeight = this.mDecorViewHeight;
        }

        //动画大小的比例
        float floatActivityWidthRatio = (float) mClickEyeViewWidth / viewWidth;
        float floatActivityHeightRatio = (float) mClickEyeViewHeight / viewHeight;

        //是左还是右
        // For example, with a container 1080 px wide, a 48 px margin and a width of 324, the
        // right-side target x is 1080-48-324 = 708.
        float animatorToX = mClickEyeViewPos == LEFT ? mClickEyeViewMargin :
                decorViewWidth - mClickEyeViewMargin - mClickEyeViewWidth;
        //利用底部偏移值进行Y轴上距离定位
        float animatorToY = decorViewHeight - mClickEyeViewMarginBottom - mClickEyeViewHeight;


        //1.找到并删除此view
        UIUtils.removeFromParent(splash);
        // The splash is re-added at its original pixel size, so the animation starts from full
        // size inside the container.
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        floatActivityRootView.addView(splash, containerLayoutParams);

        final FrameLayout splashViewLayout = new FrameLayout(context);

        //2.动画主体开始
        splash.setPivotX(0);
        splash.setPivotY(0);

        // An OvershootInterpolator with tension 0 gives a decelerating curve that ends exactly at
        // the target without overshooting.
        splash.animate()
                .scaleX(floatActivityWidthRatio)
                .scaleY(floatActivityHeightRatio)
                .x(animatorToX)
                .y(animatorToY)
                .setInterpolator(new OvershootInterpolator(0f))
                .setDuration(mClickEyeViewAnimationTime)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            // The duration is passed on so the caller can time its own transition
                            // to match.
                            callBack.animationStart(mClickEyeViewAnimationTime);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Scale and position are reset so the view draws at full size; the
                        // wrapper's layout size now sets the visible window size.
                        UIUtils.removeFromParent(splash);
                        splash.setScaleX(1f);
                        splash.setScaleY(1f);
                        splash.setX(0);
                        splash.setY(0);

                        //3.将splash的布局加入到新的layout布局中，最后将此FrameLayout布局加入到floatActivity中
                        final int[] clickEyeContainerScreenPos = new int[2];
                        floatActivityRootView.getLocationOnScreen(clickEyeContainerScreenPos);

                        //新位置 = 最终的悬浮位置 - 目前容器View位置 + 初始View位置
                        float newAnimatorToX = animatorToX - clickEyeContainerScreenPos[0] + splashScreenPos[0];
                        float newAnimatorToY = animatorToY - clickEyeContainerScreenPos[1] + splashScreenPos[1];
                        // The splash fills a wrapper sized to the click-eye width and height.
                        splashViewLayout.addView(splash, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
                                mClickEyeViewWidth, mClickEyeViewHeight);

                        //4.将布局加入容器View并平移到悬浮位置
                        floatActivityRootView.addView(splashViewLayout, containerLayoutParams);
                        splashViewLayout.setTranslationX(newAnimatorToX);
                        splashViewLayout.setTranslationY(newAnimatorToY);

                        // animationEnd fires only after the wrapper is in place.
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }

                    // On cancellation the end step is skipped: the splash stays partly scaled in
                    // the container, and the wrapper is never added.
                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

        // The wrapper is returned at once but stays empty until the animation ends.
        return splashViewLayout;
    }

    /**
     * animationStart receives the duration in ms, and animationEnd runs after the view has been
     * moved into the wrapper.
     */
    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean mIsSupportSplashClickEye) {
        this.mIsSupportSplashClickEye = mIsSupportSplashClickEye;
    }
}
