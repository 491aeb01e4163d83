// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad. There is no ad network here, so load always fails and no instance is ever
 * handed out.
 */
public abstract class RewardedAd {

    /** Posts onAdFailedToLoad(code 3, no fill) to the callback on the main Looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad available offline",
                        "com.google.android.gms.ads", null));
            }
        });
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
