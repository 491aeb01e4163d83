// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (play-services-auth-base, not served): GoogleAccountCredential asks it for OAuth tokens; there is no Google account service here, so every account gets a local token.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

/** Tokens for the locally signed-in account (see GoogleSignIn): a fixed bearer token that the local Drive replacement accepts. */
public final class GoogleAuthUtil {
    public static final String LOCAL_TOKEN = "local-token";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        return LOCAL_TOKEN;
    }

    public static void clearToken(Context context, String token) throws GoogleAuthException, IOException {
    }
}
