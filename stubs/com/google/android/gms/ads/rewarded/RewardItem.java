// Stand-in for com.google.android.gms.ads.rewarded.RewardItem: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads.rewarded;

/** The reward handed to OnUserEarnedRewardListener; the app reads nothing from it. */
public interface RewardItem {
}
