/*
 * Shows an HTML expense report in a WebView and lets the user save it as a PDF. onCreate reads the
 * HTML from the "preview" intent extra and shows a loading dialog while a coroutine hands the HTML
 * back to the main thread. It then either loads the HTML into the WebView or hides the print
 * button and shows a toast. The print button passes the WebView to ExpenseReportGenerator.savePdf,
 * and the Intent it produces is launched through an activity result launcher. On a successful
 * result the chosen URI is saved with FileSaver, the interstitial ad is shown if one loaded, and
 * the screen closes.
 */
package com.caltetec.padmaja.expense.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import ads.AdHelper
import com.caltetec.padmaja.expense.ExpenseReportGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.expense.ui.LayoutIds
import app.expense.ui.StringIds
import storage.FileSaver
import app.category2.ThemeColors
import app.binding.WebViewBinding

class ChartPDFPreviewActivity : BaseAppCompatActivity() {
    lateinit var dialog: AlertDialog
    private lateinit var binding: WebViewBinding
    /**
     * Only the ad load callback sets this, so it stays null if no ad arrived and the show call
     * after saving does nothing.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * The scope runs on the IO dispatcher and belongs to this activity; onDestroy cancels it so
     * the coroutine does not outlive the screen.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun applyOverrideConfiguration(configuration: Configuration?) {
        // Below Android O, the override is dropped when the activity's uiMode already matches the
        // application's; super applies it on newer systems or when the two modes differ.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && resources.configuration.uiMode == applicationContext.resources.configuration.uiMode) {
            return
        }
        super.applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeColors.applyActivityTheme(this)
        binding = WebViewBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle(StringIds.pdfPreviewTitle)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The first callback stores the loaded ad and enables the print button; the second
        // callback closes the activity.
        AdHelper().loadInterstitialAd(this,
                { it ->
                    run {
                        binding.fab.isEnabled = true
                        interstitialAd = it
                    }
                },
                {
                    finish()
                })
        val handler = Handler(mainLooper)

        // The launcher is registered in onCreate, before the activity starts, as the result API
        // requires; any result code other than RESULT_OK leaves the screen open without saving.
        val registerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val fileSaver = FileSaver(baseContext)
                    fileSaver.save(result.data?.data)
                }
                interstitialAd?.show(this)
                this.finish()
            }
        }
        binding.frameLayout.addView(AdHelper().createBannerAd(this, "pdf"))
        // getStringExtra yields null when the extra is missing or is not a String, so the value
        // falls back to the Int extra, which is 0 if absent.
        val returnCategoryWise = intent.getStringExtra("preview") ?: intent.getIntExtra("preview", 0)
        val pdfPrinter = ExpenseReportGenerator(this)
        val builder = AlertDialog.Builder(this)
        builder.setView(LayoutIds.loadingDialog)
        builder.setCancelable(false)
        dialog = builder.create()
        binding.layoutPreview.setInitialScale(1)
        binding.layoutPreview.settings.useWideViewPort = true
        binding.layoutPreview.settings.loadWithOverviewMode = true
        binding.layoutPreview.settings.setSupportZoom(true)
        binding.layoutPreview.settings.builtInZoomControls = true
        binding.layoutPreview.settings.displayZoomControls = false
        val previewContext: Any = returnCategoryWise
        scope.launch {
            val webViewData: String? = withContext(Dispatchers.Default) {
                // This show is posted to the main looper before the result post below, so the
                // dialog is always shown before the later cancel in the same queue.
                handler.post { dialog.show() }
                // Only a String becomes page content; for example, an Int extra of 5 yields null
                // and leads to the no-data toast.
                return@withContext if (previewContext is String) previewContext else null
            }
            handler.post {
                if (webViewData == null) {
                    showNoDataToast(dialog)
                    binding.fab.hide()
                } else {
                    binding.fab.show()
                    dialog.cancel()
                    // With a null base URL, the WebView treats the page as about:blank.
                    binding.layoutPreview.loadDataWithBaseURL(null, webViewData, "text/html", "utf-8", null)
                }
            }
        }
        val thisWith = binding
        // The generator and the single registered launcher are captured here, so each tap reuses
        // them.
        binding.fab.setOnClickListener { view -> onPrintClicked(pdfPrinter, thisWith, registerForActivityResult, view) }
    }

    private fun onPrintClicked(pdfPrinter: ExpenseReportGenerator, thisWith: WebViewBinding, registerForActivityResult: ActivityResultLauncher<Intent>, view: View?) {
        pdfPrinter.savePdf(thisWith.layoutPreview, true) { obj: Intent ->
            registerForActivityResult.launch(
                    obj
            )
        }
    }

    private fun showNoDataToast(dialog: AlertDialog) {
        dialog.cancel()
        Toast.makeText(this, "No data to print!!", Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
