// Stand-in for com.google.android.gms.ads.AdLoadCallback: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

/** Result of a full-screen ad load: the ad, or the error; both methods do nothing by default. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
