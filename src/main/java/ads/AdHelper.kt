/*
 * Builds AdMob banner views and loads interstitial ads. A banner gets an anchored adaptive size
 * from the screen width, an ad unit ID picked by an activity type string, and starts loading as
 * soon as it is created. Interstitial loading is asynchronous, and its result reaches the caller
 * through a single lambda: the ad on success, null on failure.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdHelper {

    /**
     * Width is converted to dp by dividing pixels by density and truncating, e.g. 1080 px at
     * density 2.75 gives 392 dp.
     */
    private fun getAdSize(context: Context): AdSize {
        // Below Android R the context is cast to Activity, so a non-Activity context throws
        // ClassCastException there.
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (context as Activity).windowManager.defaultDisplay
        } else {
            @Suppress("DEPRECATION")
            (context as Activity).windowManager.defaultDisplay
        }

        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display!!.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            display!!.getMetrics(displayMetrics)
        }

        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Any unrecognised type falls back to the same ID as "common".
     */
    private fun getAdUnitId(activityType: String): String {
        return when (activityType) {
            "pdf" -> "<AD_UNIT_ID_PDF>"
            "edit-account" -> "<AD_UNIT_ID_EDIT_ACCOUNT>"
            "multiple_accounts" -> "<AD_UNIT_ID_MULTIPLE_ACCOUNTS>"
            "common" -> "<AD_UNIT_ID_COMMON>"
            else -> "<AD_UNIT_ID_COMMON>"
        }
    }

    private fun getTestDeviceIds(): List<String> {
        return arrayListOf(
            "B3EEABB8EE11C2BE770B684D95219ECB",
            "A99268C17759974B1751FE8A37C460D9",
            "0BB2C288C9F9DAFA89E8F0CA583D1405",
            "E6DD77E9FE092C43B0E812EA6A2F2855",
            "ACFB7EFC1D9E11AD54622FDEE41280FB",
            "EB7C4D3104692E33E243600F5CED2A56",
            "2E2DEB32CB180A711FBD99305B4BA90C",
            "552DD1704BD8D131CB632E85C3F1C7B0",
            "F06FAF55EA9CE1C502CCF2607926CF0D",
            "E5C90FD5E816BD313D0150A7CD1BD8CD",
            "BAD2B9DBF1A57C0E4D33AF849621198E",
            "5A44E0B8DEF1F8D608B2FF96B0E65ABA"
        )
    }

    /**
     * Device IDs listed here are registered as test devices through the returned
     * RequestConfiguration.
     */
    fun getRequestConfiguration(): RequestConfiguration {
        return RequestConfiguration.Builder()
            .setTestDeviceIds(getTestDeviceIds())
            .build()
    }

    /**
     * Ad size and ad unit ID must both be set before loadAd, because the SDK needs them to make
     * the request.
     */
    fun createBannerAd(context: Context, activityType: String): AdView {
        return AdView(context).apply {
            // The this@AdHelper qualifier calls the helper's own getAdSize rather than a member of
            // AdView.
            setAdSize(this@AdHelper.getAdSize(context))
            adUnitId = getAdUnitId(activityType)
            loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Turns the SDK's success and failure callbacks into one nullable result, so callers must
     * handle null.
     */
    class InterstitialLoadCallback(private val onAdLoaded: (InterstitialAd?) -> Unit) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            onAdLoaded.invoke(null)
            Log.d("AdHelper", loadAdError.toString())
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            deliverInterstitialAd(interstitialAd)
        }

        private fun deliverInterstitialAd(interstitialAd: InterstitialAd) {
            onAdLoaded.invoke(interstitialAd)
        }
    }

    /**
     * Returns at once, and the loaded ad or null arrives later through onAdLoaded.
     */
    fun loadInterstitialAd(context: Context, onAdLoaded: (InterstitialAd?) -> Unit, onAdShown: () -> Unit) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            "<AD_UNIT_ID_INTERSTITIAL>",
            adRequest,
            InterstitialLoadCallback { ad ->
                ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        onAdShown.invoke()
                    }
                })
                onAdLoaded.invoke(ad)
            }
        )
    }
}
