package consent

/** An error of the ads consent flow, reported by ads.GoogleMobileAdsConsentManager. */
class ConsentError(val errorCode: Int, val message: String)
