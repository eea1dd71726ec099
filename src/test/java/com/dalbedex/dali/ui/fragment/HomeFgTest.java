/*
 * Drives the home screen of MainActivity under Robolectric: it waits for the top image, then
 * clicks a question-type row and a hot-question row, checking that each click plays the star_btn
 * sound and opens a QuestionActivity; the hot row's title and the opened question must match the
 * database's hot list.
 */
package com.dalbedex.dali.ui.fragment;

import static com.dalbedex.dali.Robo.idle;
import static com.dalbedex.dali.Robo.launchMain;
import static com.dalbedex.dali.Robo.nextStarted;
import static com.dalbedex.dali.Robo.sounds;
import static com.dalbedex.dali.Robo.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbedex.dali.R;
import com.dalbedex.dali.ui.activity.MainActivity;
import com.dalbedex.dali.ui.activity.QuestionActivity;
import com.dalbedex.dali.ui.vo.DatiQuestion;
import com.dalbedex.dali.util.SqliteDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFgTest {

    @Test
    public void typeAndHotListsOpenQuestions() throws InterruptedException {
        // The list is taken before launch, and the test reads entry 0 after the first click and
        // entry 1 after the second, so it expects one new player per click.
        List<ShadowMediaPlayer> players = sounds();
        MainActivity activity = launchMain();
        // Pops whatever the launch itself started off the shadow's started-activity queue, so it
        // is not taken for an activity opened by a click.
        shadowOf(activity).getNextStartedActivity();

        ImageView top = activity.findViewById(R.id.iv_top);
        // Polls at most 100 times with 50 ms sleeps, about 5 s of real time, idling the looper
        // after each sleep; it stops as soon as the drawable appears.
        for (int wait = 0; wait < 100 && top.getDrawable() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(top.getDrawable());

        RecyclerView types = activity.findViewById(R.id.rv_type);
        assertEquals(1, types.getAdapter().getItemCount());
        assertEquals(List.of("生活", "常识"), texts(types.getChildAt(0)));
        types.getChildAt(0).performClick();
        assertEquals(R.raw.star_btn, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        QuestionActivity random = nextStarted(activity, QuestionActivity.class);
        assertTrue(((TextView) random.findViewById(R.id.quesName)).getText().length() > 0);

        List<DatiQuestion> hot = new SqliteDBHelper(activity).queryQuesHot();
        RecyclerView hotList = activity.findViewById(R.id.rv_renmen);
        // Child count is the rows laid out on screen, not the adapter's item count.
        assertEquals(5, hotList.getChildCount());
        List<String> row = texts(hotList.getChildAt(1));
        assertEquals(hot.get(1).getQuesTitle(), row.get(0));
        // Needs exactly four digits before the suffix: "1234人已答对" matches, "123人已答对" does not.
        assertTrue(row.get(1).matches("\\d{4}人已答对"));
        hotList.getChildAt(1).performClick();
        assertEquals(R.raw.star_btn, players.get(1).getSourceResId());
        QuestionActivity question = nextStarted(activity, QuestionActivity.class);
        assertEquals(hot.get(1).getQuesTitle(), ((TextView) question.findViewById(R.id.quesName)).getText().toString());
    }
}
