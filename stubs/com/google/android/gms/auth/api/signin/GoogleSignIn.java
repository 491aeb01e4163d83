// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn: the sign-in service is not rebuilt here, so signing in yields one local account kept in SharedPreferences.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Local sign-in: the sign-in intent always "succeeds" with the account local@localhost (type
 * com.google), granted the scopes its options asked for. The account is remembered in the
 * SharedPreferences file below until signOut or revokeAccess.
 */
public final class GoogleSignIn {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.LOCAL_SIGN_IN";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_SCOPES = "scopes";
    static final String LOCAL_EMAIL = "local@localhost";
    static final String ACCOUNT_TYPE = "com.google";

    private static final String PREFS = "com.google.android.gms.signin.local";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_SCOPES = "scopes";

    /** Application context seen last, so the intent result can be saved (it carries no context). */
    private static volatile Context appContext;
    /** Scopes asked for by the client created last, used when a result intent carries none. */
    private static volatile String[] lastRequestedScopes = new String[0];

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        remember(context);
        List<String> uris = new ArrayList<>();
        if (options != null) {
            for (Scope scope : options.getScopes()) {
                uris.add(scope.getScopeUri());
            }
        }
        lastRequestedScopes = uris.toArray(new String[0]);
        return new GoogleSignInClient(context, lastRequestedScopes);
    }

    /** The account saved by the last successful sign-in, or null when signed out. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        remember(context);
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(KEY_EMAIL, null);
        if (email == null) {
            return null;
        }
        Set<String> uris = prefs.getStringSet(KEY_SCOPES, new HashSet<String>());
        return account(email, uris.toArray(new String[0]));
    }

    /**
     * Completes a sign-in from the result intent: a completed Task with the local account, saved
     * as the last signed-in account. A null intent gives a failed Task (SIGN_IN_REQUIRED).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        String email = data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            email = LOCAL_EMAIL;
        }
        String[] uris = data.getStringArrayExtra(EXTRA_SCOPES);
        if (uris == null) {
            uris = lastRequestedScopes;
        }
        Context context = appContext;
        if (context != null) {
            prefs(context).edit()
                    .putString(KEY_EMAIL, email)
                    .putStringSet(KEY_SCOPES, new HashSet<>(Arrays.asList(uris)))
                    .apply();
        }
        return Tasks.forResult(account(email, uris));
    }

    /** True for any signed-in account: the local sign-in grants every scope asked for. */
    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null;
    }

    static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static GoogleSignInAccount account(String email, String[] scopeUris) {
        Account account = new Account(email, ACCOUNT_TYPE);
        if (scopeUris.length == 0) {
            return GoogleSignInAccount.fromAccount(account);
        }
        Scope first = new Scope(scopeUris[0]);
        Scope[] rest = new Scope[scopeUris.length - 1];
        for (int i = 1; i < scopeUris.length; i++) {
            rest[i - 1] = new Scope(scopeUris[i]);
        }
        return GoogleSignInAccount.fromAccountAndScopes(account, first, rest);
    }

    private static void remember(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
