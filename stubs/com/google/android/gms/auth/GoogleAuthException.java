// Stand-in for com.google.android.gms.auth.GoogleAuthException (play-services-auth-base, not served), caught by GoogleAccountCredential.
package com.google.android.gms.auth;

/** A failure to get an OAuth token. */
public class GoogleAuthException extends Exception {
    public GoogleAuthException() {
    }

    public GoogleAuthException(String message) {
        super(message);
    }
}
