/*
 * Robolectric tests of the question screen, opened with a qid extra that picks a seeded question.
 * They cover which options are shown, the sound and dialog after a right or a wrong answer, the
 * back icon and the reward video row. open builds the activity with the extra and drains the
 * looper. options returns the options RecyclerView, whose children are clicked by position.
 */
package com.dalbedex.dali.ui.activity;

import static com.dalbedex.dali.Robo.idle;
import static com.dalbedex.dali.Robo.lastToast;
import static com.dalbedex.dali.Robo.sounds;
import static com.dalbedex.dali.Robo.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbedex.dali.R;
import com.dalbedex.dali.util.SqliteDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    private static QuestionActivity open(int qid) {
        // qid is an int extra. Question 4001 has two non-blank options and 3009 has four, which
        // the first test relies on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("qid", qid);
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView options(QuestionActivity activity) {
        return activity.findViewById(R.id.rv_option);
    }

    private static String title(QuestionActivity activity) {
        return ((TextView) activity.findViewById(R.id.quesName)).getText().toString();
    }

    @Test
    public void showsOnlyNonBlankOptions() {
        QuestionActivity twoOptions = open(4001);
        assertEquals("人呼吸离不开什么？", title(twoOptions));
        // texts gives each visible row's letter and then its option text. The list stops at B only
        // if the blank C and D options produce no visible rows.
        assertEquals(List.of("A", "A、空气", "B", "B、尿素"), texts(options(twoOptions)));

        QuestionActivity fourOptions = open(3009);
        assertEquals(List.of("A", "A、狗", "B", "B、猫", "C", "C、兔子", "D", "D、乌龟"), texts(options(fourOptions)));
    }

    @Test
    public void rightOptionPlaysRightAndItsDialogLoadsAnotherQuestion() {
        // sounds must be called before the activity plays anything. It registers the raw files
        // with the shadow player and starts collecting players, so players.get(0) is the first
        // player created after that.
        List<ShadowMediaPlayer> players = sounds();
        QuestionActivity activity = open(4001);
        RecyclerView.Adapter<?> first = options(activity).getAdapter();

        // Child 0 is option A, the right answer to 4001. The wrong-answer test below clicks child
        // 1, option B.
        options(activity).getChildAt(0).performClick();
        assertEquals(R.raw.right, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("回答正确", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());

        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // A new adapter shows that a new question was loaded. The count query proves that the new
        // title is one of the stored questions.
        assertNotSame(first, options(activity).getAdapter());
        assertEquals(1, DatabaseUtils.longForQuery(new SqliteDBHelper(activity).getReadableDatabase(),
                "SELECT COUNT(*) FROM dati_question WHERE ques_title = ?", new String[]{title(activity)}));
    }

    @Test
    public void wrongOptionPlaysWrongAndItsDialogOnlyCloses() {
        List<ShadowMediaPlayer> players = sounds();
        QuestionActivity activity = open(4001);
        RecyclerView.Adapter<?> first = options(activity).getAdapter();

        options(activity).getChildAt(1).performClick();
        assertEquals(R.raw.wrong, players.get(0).getSourceResId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("回答错误", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());

        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        // The adapter is the same one, so a wrong answer leaves the current question on screen
        // after the dialog closes.
        assertSame(first, options(activity).getAdapter());
    }

    @Test
    public void backIconCloses() {
        QuestionActivity activity = open(4001);
        activity.findViewById(R.id.iv_actionbar_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoRowLoadsThenShowsRewardVideo() {
        QuestionActivity activity = open(4001);

        activity.findViewById(R.id.ll_video).performClick();
        // No toast appears straight after the click, because loading completes only when the
        // looper runs. After idle, the ad has loaded and played to the end, and the close toast is
        // the last one shown.
        assertEquals(0, ShadowToast.shownToastCount());
        idle();
        assertTrue(ShadowToast.showedToast("激励视频广告缓存加载成功,可以播放"));
        assertTrue(ShadowToast.showedToast("激励视频广告完整播放，给予奖励"));
        assertEquals("激励视频广告关闭", lastToast());
    }
}
