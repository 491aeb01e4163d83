// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told when the user has earned the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
