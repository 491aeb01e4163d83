/*
 * Locks the app behind a system biometric or device-credential prompt and reports the outcome
 * through a LockCallback. canAuthenticate() checks which authenticator set the device supports. On
 * API 28 and 29 it records the result in two flags that buildPromptInfo reads, so it should run
 * before authenticate(). authenticate() shows a BiometricPrompt whose callback maps each result to
 * a LockCallback method. Errors other than cancellation and missing enrolment also store
 * APP_LOCK_UNSUPPORTED in SettingsStore.
 */
package com.caltetec.padmaja.expense;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.expense.ui.StringIds;

public final class BiometricLock {

    private LockCallback callback;
    private final BiometricManager biometricManager;
    /**
     * Shared by every instance; BiometricPrompt runs the authentication callback on this single
     * background thread, so LockCallback methods are not called on the main thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;
    // Set on API 28/29 when only strong biometrics can be used
    private boolean strongOnly;
    // Set on API 28/29 when weak biometrics or the device credential can be used
    private boolean weakOrCredential;

    public BiometricLock(Context mContext) {
        this.context = mContext;
        biometricManager = BiometricManager.from(mContext);
    }

    private boolean isSuccess(int result) {
        return result == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * On API 28 and 29 the allowed set follows whichever flag canAuthenticate() set; if neither is
     * set, no allowed set is configured. On other versions, strong biometrics or the device
     * credential are allowed.
     */
    private BiometricPrompt.PromptInfo buildPromptInfo(FragmentActivity activity) {
        final BiometricPrompt.PromptInfo.Builder promptInfoBuilder =
                new BiometricPrompt.PromptInfo.Builder();

        // Set the title and subtitle
        promptInfoBuilder
                .setTitle(activity.getString(StringIds.BIOMETRIC_DIALOG_TITLE))
                .setSubtitle(activity.getString(StringIds.BIOMETRIC_DIALOG_SUBTITLE));

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            if (strongOnly) {
                promptInfoBuilder.setAllowedAuthenticators(BIOMETRIC_STRONG);
                // BiometricPrompt needs a negative button when the device credential is not
                // allowed; pressing it arrives as ERROR_NEGATIVE_BUTTON.
                promptInfoBuilder.setNegativeButtonText(activity.getString(StringIds.BIOMETRIC_DIALOG_NEGATIVE_BUTTON));
            } else if (weakOrCredential) {
                // No negative button here, because the library rejects negative button text when
                // DEVICE_CREDENTIAL is allowed.
                promptInfoBuilder.setAllowedAuthenticators(BIOMETRIC_WEAK | DEVICE_CREDENTIAL);
            }
        } else promptInfoBuilder.setAllowedAuthenticators(BIOMETRIC_STRONG | DEVICE_CREDENTIAL);


        // Build the prompt
        return promptInfoBuilder.build();
    }

    /**
     * Builds a new prompt on each call. The result goes to the callback given to setCallback,
     * which has to be set before any result arrives.
     */
    public final void authenticate(FragmentActivity activity) {
        // The callback that handles the result of the authentication
        final BiometricPrompt.AuthenticationCallback authCallback =
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        Log.d("Lock", errString.toString());
                        // Cancellation, lockout and the negative button count as cancelled, and
                        // missing enrolment counts as no credential. Every other code, listed or
                        // not, marks app lock as unsupported before onError.
                        switch (errorCode) {
                            case BiometricPrompt.ERROR_CANCELED:
                            case BiometricPrompt.ERROR_LOCKOUT:
                            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                            case BiometricPrompt.ERROR_USER_CANCELED:
                            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                                callback.onCancelled(errorCode);
                                break;
                            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                                callback.onNoDeviceCredential();
                                break;
                            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                            case BiometricPrompt.ERROR_VENDOR:
                            case BiometricPrompt.ERROR_NO_SPACE:
                            case BiometricPrompt.ERROR_TIMEOUT:
                            default:
                                SettingsStore settingsStore = new SettingsStore(activity);
                                settingsStore.put(SettingsStore.ChangeKey.APP_LOCK_UNSUPPORTED, Boolean.TRUE);
                                callback.onError(errorCode);
                                break;
                        }

                    }

                    // A rejected attempt leaves the prompt open for another try, so it is only
                    // logged and the LockCallback is not told.
                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        Log.d("Lock Failed", "Lock failed");
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        callback.onSuccess();
                    }
                };

        final BiometricPrompt biometricPrompt =
                new BiometricPrompt(activity, executor, authCallback);
        biometricPrompt.authenticate(buildPromptInfo(activity));

    }

    /**
     * On API 28 and 29 strong biometrics are tried first, then weak biometrics or the device
     * credential, and the first that passes sets its flag. Example: on API 29 with only a PIN set,
     * the strong check fails, the second passes, weakOrCredential becomes true and true is
     * returned.
     */
    public final boolean canAuthenticate() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            if (isSuccess(biometricManager.canAuthenticate(BIOMETRIC_STRONG))) {
                strongOnly = true;
                return true;
            } else if (isSuccess(biometricManager.canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL))) {
                weakOrCredential = true;
                return true;
            }
        } else if (isSuccess(biometricManager.canAuthenticate(BIOMETRIC_STRONG | DEVICE_CREDENTIAL))) return true;
        // With nothing usable, a registered callback gets onNoDeviceCredential before false is
        // returned.
        if (callback != null) callback.onNoDeviceCredential();
        return false;
    }

    public final void setCallback(LockCallback callback) {
        this.callback = callback;
    }

    /**
     * Each prompt error or success reaches one of these methods; onCancelled and onError carry the
     * BiometricPrompt error code.
     */
    public interface LockCallback {
        void onSuccess();

        void onCancelled(int errorCode);

        void onNoDeviceCredential();

        void onError(int errorCode);
    }
}
