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
    /**
     * The activity is the one that the fragment is added to, read with requireActivity, so that the
     * system can recreate the fragment through the no-argument constructor.
     */
    public UserFragment(Activity activity) {
    }

    public UserFragment() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        viewBinder.tuijian.setOnClickListener(v -> startActivity(new Intent(requireActivity(), JianYiActivity.class)));
        viewBinder.about.setOnClickListener(v -> toast(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME));
    }
}
