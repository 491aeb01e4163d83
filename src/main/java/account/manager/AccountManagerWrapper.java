/*
 * Holds one AccountManager and rejects null through Preconditions.checkNotNull; the Context
 * constructor obtains it with AccountManager.get and delegates.
 */
package account.manager;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.api.client.util.Preconditions;

public final class AccountManagerWrapper {
    private final AccountManager accountManager;

    public AccountManagerWrapper(AccountManager accountManager) {
        this.accountManager = (AccountManager) Preconditions.checkNotNull(accountManager);
    }

    public AccountManagerWrapper(Context context) {
        this(AccountManager.get(context));
    }
}
