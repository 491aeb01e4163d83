// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * An interstitial ad. There is no ad network here, so load always fails and no instance is ever
 * handed out.
 */
public abstract class InterstitialAd {

    /** Posts onAdFailedToLoad(code 3, no fill) to the callback on the main Looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad available offline",
                        "com.google.android.gms.ads", null));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
