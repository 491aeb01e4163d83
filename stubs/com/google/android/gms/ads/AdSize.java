// Stand-in for com.google.android.gms.ads.AdSize: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Anchored adaptive banner for the given width (dp): the height follows the 320x50 banner
     * ratio, kept between 50 and 90 dp. The context is not consulted.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = Math.round(width * 50f / 320f);
        height = Math.max(50, Math.min(90, height));
        return new AdSize(width, height);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
