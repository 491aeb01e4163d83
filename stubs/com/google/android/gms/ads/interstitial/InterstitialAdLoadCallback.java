// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Result of InterstitialAd.load. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
