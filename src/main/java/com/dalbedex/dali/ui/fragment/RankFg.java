/*
 * Shows the fragement_rank layout, inflated by hand, with a view whose click calls
 * CSJChapingSDK.showInterstitialFullAd and a container passed to CSJBannerSDK.showBannerView.
 */
package com.dalbedex.dali.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbedex.dali.R;
import com.dalbedex.dali.databinding.FragementRankBinding;
import com.dalbedex.dali.ui.activity.ad.CSJ.CSJBannerSDK;
import com.dalbedex.dali.ui.activity.ad.CSJ.CSJChapingSDK;

public class RankFg extends BaseFragment<FragementRankBinding> {
    private FrameLayout mBannerContainer;


    /**
     * Replaces the base onCreateView, so no view binding is created, viewBinder stays null and the
     * three empty hooks below never run.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new CSJChapingSDK is built each time the view is created and captured by the click
        // listener, which reuses it for every tap.
        CSJChapingSDK csjChapingSDK=new CSJChapingSDK(getActivity());
        View rootView = inflater.inflate(R.layout.fragement_rank, container, false);

        View csj = rootView.findViewById(R.id.chaping_csj_ad);
        csj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                csjChapingSDK.showInterstitialFullAd();

            }
        });
        CSJBannerSDK csjBannerSDK=new CSJBannerSDK(getActivity());
         mBannerContainer = rootView.findViewById(R.id.banner_container);
        // The banner is requested as soon as the view is created and lands in the container once
        // it has loaded.
        csjBannerSDK.showBannerView(mBannerContainer);

        return rootView;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {

    }
}
