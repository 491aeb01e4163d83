// Stand-in for com.google.android.gms.ads.BaseAdView: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Banner container. There is no ad network here, so loadAd never shows anything: the view stays
 * an empty FrameLayout.
 */
public abstract class BaseAdView extends FrameLayout {

    private static final String TAG = "Ads";

    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** No ad network is reachable: the request is dropped and the view stays empty. */
    public void loadAd(AdRequest adRequest) {
        Log.d(TAG, "No ad available offline for banner " + adUnitId + " (" + adSize + ")");
    }
}
