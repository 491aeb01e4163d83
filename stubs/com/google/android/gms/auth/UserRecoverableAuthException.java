// Stand-in for com.google.android.gms.auth.UserRecoverableAuthException (play-services-auth-base, not served), caught by GoogleAccountCredential.
package com.google.android.gms.auth;

import android.content.Intent;

/** A token failure the user can resolve through the given intent. */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
