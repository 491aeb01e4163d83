// Stand-in for com.google.android.gms.ads.LoadAdError: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

/** The error given to a load callback when an ad could not be loaded. */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
