// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Result of RewardedAd.load. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
