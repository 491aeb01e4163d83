// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient: the sign-in service is not rebuilt here, so the client works on the local account of GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Client made by GoogleSignIn.getClient for a set of requested scopes. */
public class GoogleSignInClient {

    private final Context context;
    private final String[] scopeUris;

    GoogleSignInClient(Context context, String[] scopeUris) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.scopeUris = scopeUris.clone();
    }

    /**
     * Intent for startActivityForResult; its extras name the local account and the requested
     * scopes, and GoogleSignIn.getSignedInAccountFromIntent accepts it (or any non-null result).
     */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.LOCAL_EMAIL)
                .putExtra(GoogleSignIn.EXTRA_SCOPES, scopeUris.clone());
    }

    /** Forgets the saved account; the Task is already complete. */
    public Task<Void> signOut() {
        GoogleSignIn.clear(context);
        return Tasks.forResult(null);
    }

    /** Same as signOut: forgets the saved account; the Task is already complete. */
    public Task<Void> revokeAccess() {
        GoogleSignIn.clear(context);
        return Tasks.forResult(null);
    }
}
