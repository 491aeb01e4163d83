// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads.initialization;

/** Status handed to OnInitializationCompleteListener; the app reads nothing from it. */
public interface InitializationStatus {
}
