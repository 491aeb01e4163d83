// Stand-in for com.google.android.gms.auth.GooglePlayServicesAvailabilityException (play-services-auth-base, not served), caught by GoogleAccountCredential.
package com.google.android.gms.auth;

import android.content.Intent;

/** A token failure caused by Google Play services being unavailable. */
public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    private final int connectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message, Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
