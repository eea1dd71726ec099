/*
 * Robolectric tests of the suggestion screen. They check that the title bar shows its title and a
 * visible back icon, that submitting typed text toasts success and finishes the activity, and that
 * the back icon alone also finishes it.
 */
package com.dalbedex.dali.ui.activity;

import static com.dalbedex.dali.Robo.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbedex.dali.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JianYiActivityTest {

    @Test
    public void submitToastsAndCloses() {
        JianYiActivity activity = Robolectric.buildActivity(JianYiActivity.class).setup().get();
        assertEquals("建议", ((TextView) activity.findViewById(R.id.tv_actionbar_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_actionbar_left).getVisibility());

        ((EditText) activity.findViewById(R.id.editText)).setText("多一些题目");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("提交成功", lastToast());
        // isFinishing becomes true as soon as finish has been called, even though the activity is
        // not destroyed during the test.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIconCloses() {
        JianYiActivity activity = Robolectric.buildActivity(JianYiActivity.class).setup().get();
        // Checked first, so the later assertion proves that the click finished the activity, not
        // the setup.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_actionbar_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
