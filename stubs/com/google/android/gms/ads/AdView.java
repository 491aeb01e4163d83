// Stand-in for com.google.android.gms.ads.AdView: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** Banner ad view; all behaviour is in BaseAdView. */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    /** Used when the view is inflated from a layout. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
