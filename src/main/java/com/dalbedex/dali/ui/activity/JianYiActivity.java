/*
 * Suggestion screen. The back arrow in the action bar closes it. Its submit button shows a success
 * toast and then finishes the activity, and initData is empty.
 */
package com.dalbedex.dali.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.dalbedex.dali.R;
import com.dalbedex.dali.databinding.ActivityJianyiBinding;
import com.dalbedex.dali.widget.ActionBar;

public class JianYiActivity extends BaseActivity<ActivityJianyiBinding> {

    @Override
    protected void initViewListener() {
        viewBinder.myActionBar.setData("建议", R.drawable.ic_back, 0,
                0, getResources().getColor(R.color.colorPrimary), new ActionBar.ActionBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Only the left click does anything; onRightClick is left empty.
                        JianYiActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });

        viewBinder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast comes before finish, and it stays visible after the screen closes
                // because it is tied to the app's toast queue.
                Toast.makeText(JianYiActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                JianYiActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
