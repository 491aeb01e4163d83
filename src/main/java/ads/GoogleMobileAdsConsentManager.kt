package ads

import android.app.Activity
import android.content.Context
import consent.ConsentError

/**
 * Ads consent (GDPR). The consent SDK is not available here, so no consent form is ever needed:
 * gathering completes at once without error, ads may be requested and no privacy options form
 * is required.
 */
class GoogleMobileAdsConsentManager private constructor() {

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: ConsentError?)
    }

    val canRequestAds: Boolean
        get() = true

    val isPrivacyOptionsRequired: Boolean
        get() = false

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        listener.consentGatheringComplete(null)
    }

    fun showPrivacyOptionsForm(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        listener.consentGatheringComplete(null)
    }

    companion object {
        private val instance = GoogleMobileAdsConsentManager()

        @JvmStatic
        fun getInstance(context: Context): GoogleMobileAdsConsentManager = instance
    }
}
