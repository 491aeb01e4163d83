// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads.initialization;

/** Told when MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
