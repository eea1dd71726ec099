package com.dalbedex.dali.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.dalbedex.dali.BuildConfig;
import com.dalbedex.dali.R;
import com.dalbedex.dali.databinding.FragmentUserBinding;
import com.dalbedex.dali.ui.activity.JianYiActivity;

/**
 * The 个人中心 tab: 建议 opens the suggestion screen, 关于 tells the app's name and version.
 */
public class UserFragment extends BaseFragment<FragmentUserBinding> {
    private final Activity mActivity;

    public UserFragment(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void intiView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        viewBinder.tuijian.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, JianYiActivity.class)));
        viewBinder.about.setOnClickListener(v -> toast(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME));
    }
}
