/*
 * Robolectric tests of the main screen. They cover what launch sets up (home tab, seeded database,
 * ready ad SDK, started splash), switching tabs, recreating the screen, the user tab's two
 * actions, pressing back twice to exit, and loading a reward video before showing it.
 * shownFragment reads whichever fragment fills the content container, and title reads the action
 * bar text. The tests therefore check what is displayed rather than MainActivity's fields.
 */
package com.dalbedex.dali.ui.activity;

import static com.dalbedex.dali.Robo.idle;
import static com.dalbedex.dali.Robo.lastToast;
import static com.dalbedex.dali.Robo.launchMain;
import static com.dalbedex.dali.Robo.nextStarted;
import static com.dalbedex.dali.Robo.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalbedex.dali.MyApplication;
import com.dalbedex.dali.R;
import com.dalbedex.dali.ui.activity.ad.CSJ.MediationSplashActivity;
import com.dalbedex.dali.ui.fragment.HomeFg;
import com.dalbedex.dali.ui.fragment.UserFragment;
import com.dalbedex.dali.util.SqliteDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.ll_main_content);
    }

    private static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_actionbar_title)).getText().toString();
    }

    @Test
    public void launchShowsHomeTabSeedsQuestionsAndStartsAdsAndSplash() {
        MainActivity activity = launchMain();

        // launchMain runs setup and drains the looper, so everything MainActivity posts while
        // starting has already happened by this point.
        assertSame(activity, MyApplication.Instance.getMainActivity());
        assertEquals("答题", title(activity));
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_main_food)).isChecked());
        assertTrue(shownFragment(activity) instanceof HomeFg);
        // First launch seeds 23 rows into dati_question, so any change to the seed data changes
        // this expected count.
        assertEquals(23, DatabaseUtils.queryNumEntries(
                new SqliteDBHelper(activity).getReadableDatabase(), "dati_question"));
        assertTrue(TTAdSdk.isSdkReady());
        // The splash is the first activity that launch starts. The other tests take this intent
        // off the queue before they check what their own clicks start.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediationSplashActivity.class.getName(), splash.getComponent().getClassName());
    }

    @Test
    public void tabsSwitchFragmentAndTitle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Consumes the launch splash intent, so the assertNull after recreate can fail only if a
        // second splash is started.
        shadowOf(activity).getNextStartedActivity();

        activity.findViewById(R.id.rb_main_user).performClick();
        idle();
        assertTrue(shownFragment(activity) instanceof UserFragment);
        assertEquals("个人中心", title(activity));

        activity.findViewById(R.id.rb_main_food).performClick();
        idle();
        assertTrue(shownFragment(activity) instanceof HomeFg);
        // Launch shows 答题, but clicking the home tab shows 首页, so the two titles are set by
        // different paths and each is pinned here.
        assertEquals("首页", title(activity));

        // A rotation recreates the screen and its fragment, and starts no second splash.
        controller.recreate();
        idle();
        assertTrue(shownFragment(controller.get()) instanceof HomeFg);
        // Five rows in rv_renmen show that the recreated home fragment filled its list, not just
        // that it was attached.
        assertEquals(5, ((RecyclerView) controller.get().findViewById(R.id.rv_renmen)).getChildCount());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The user tab is chosen and the screen recreated, yet HomeFg comes back, so the selected
        // tab does not survive recreation.
        controller.get().findViewById(R.id.rb_main_user).performClick();
        controller.recreate();
        idle();
        assertTrue(shownFragment(controller.get()) instanceof HomeFg);
    }

    @Test
    public void userTabOpensSuggestionsAndTellsVersion() {
        MainActivity activity = launchMain();
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.rb_main_user).performClick();
        idle();

        activity.findViewById(R.id.about).performClick();
        // The toast is the app name and BuildConfig.VERSION_NAME joined by one space, so this line
        // expects the app name 答题 and the version 1.2.0.
        assertEquals("答题 1.2.0", lastToast());

        activity.findViewById(R.id.tuijian).performClick();
        JianYiActivity jianYi = nextStarted(activity, JianYiActivity.class);
        assertTrue(texts(jianYi.findViewById(R.id.myActionBar)).contains("建议"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainActivity activity = launchMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.dispatchKeyEvent(back);
        assertEquals("CSJ.再点击一次退出应用程序", lastToast());
        assertFalse(activity.isFinishing());

        // MainActivity reads the wall clock, which Robolectric leaves running.
        Thread.sleep(2100);
        // Once the window has passed, this press counts as a first press again. Only the next
        // press, which falls inside the new window, finishes the activity.
        activity.dispatchKeyEvent(back);
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void csjRewardVideoShowsOnlyOnceLoaded() {
        MainActivity activity = launchMain();

        // Showing before anything is loaded only toasts a failure. Loading completes on the
        // looper, so idle must run before the second show finds the ad.
        activity.showRewardVideoAd();
        assertEquals("CSJ.显示广告失败", lastToast());

        activity.loadRewardVideoAd();
        idle();
        assertEquals("CSJ.加载广告成功", lastToast());
        activity.showRewardVideoAd();
        assertEquals("CSJ.广告ecpm:0", lastToast());
    }
}
