// Stand-in for the Sigmob ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

public interface WindRewardVideoAdListener {
    void onRewardAdPreLoadSuccess(String placementId);

    void onRewardAdPreLoadFail(String placementId);

    void onRewardAdLoadSuccess(String placementId);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onRewardAdClicked(String placementId);

    void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId);

    void onRewardAdClosed(String placementId);

    void onRewardAdLoadError(WindAdError windAdError, String placementId);

    void onRewardAdPlayError(WindAdError windAdError, String placementId);
}
