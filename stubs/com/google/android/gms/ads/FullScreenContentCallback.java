// Stand-in for com.google.android.gms.ads.FullScreenContentCallback: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

/** Events of a full-screen (interstitial or rewarded) ad; every method does nothing by default. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
