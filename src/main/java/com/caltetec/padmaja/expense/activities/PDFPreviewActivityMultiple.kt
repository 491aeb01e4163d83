/*
 * Previews an HTML report of the current profile's records in a WebView and lets the user save it
 * through the report generator. onCreate loads the profile into the view model, restricts the
 * account list if one account was requested, and wires the selectors. A change of account or time
 * period reloads records from the database. A chip change reuses the cached records. Both paths go
 * through refreshReport and loadReportPreview, which build the HTML on the IO dispatcher and load
 * it into the WebView. A save result is written to the returned URI, then the interstitial is
 * shown, and its shown callback finishes the activity.
 */
package com.caltetec.padmaja.expense.activities

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import ads.AdHelper
import app.binding.AccountFilterBinding
import app.expense.ui.DateHelper
import app.expense.ui.StringIds
import com.google.android.gms.ads.interstitial.InterstitialAd
import storage.FileSaver
import viewmodels.PdfPreviewViewModel
import theme.AppTheme
import app.category2.ThemeColors
import listeners.TimePeriodListener
import account.list.FinanceDatabase
import com.google.android.material.chip.Chip
import com.caltetec.padmaja.expense.ExpenseReportGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import account.list.AccountInfo
import java.util.Calendar

class PDFPreviewActivityMultiple : BaseAppCompatActivity() {

    /**
     * Created in onCreate; buildReport and both save buttons dereference it with !!, so it must
     * exist before any report is built or a button is clicked.
     */
    private var reportGenerator: ExpenseReportGenerator? = null
    /**
     * Read once in onCreate; it shows or hides the chip row container and is passed to the
     * generator as isHistory.
     */
    private var hasMultipleAccounts = false
    lateinit var binding: AccountFilterBinding
    private var interstitialAd: InterstitialAd? = null
    /**
     * Main-dispatcher scope owned by this activity and cancelled in onDestroy, so a pending build
     * cannot reach the binding after the activity is gone.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the latest preview build; loadReportPreview cancels it first, so only the newest
     * selection is rendered.
     */
    private var reportJob: Job? = null
    /**
     * Type filter passed to filterTransactions, written by the chip listener; it starts as "all",
     * matching the chip that onCreate checks by default.
     */
    private var selectedFilter = "all"
    /**
     * Holds the String "preview" extra when present, otherwise the Int extra defaulting to the
     * current year; onCreate hands it to the period selector.
     */
    private var period: Any? = "all"
    private var profileId: Long = 1
    val viewModel: PdfPreviewViewModel by viewModels()

    /**
     * Clears the cached records, then queries only when the period is a String shorter than 10
     * characters; for example a 7-character pattern queries, while a 10-character one or an Int
     * returns null. Missing selector dates become empty strings, and present ones are formatted as
     * yyyy-MM-dd.
     */
    fun loadTransactions(period: Any?): ArrayList<Any>? {
        val financeDatabase = FinanceDatabase(this)

        transactions = null

        if (period is String && period.length < 10) {
            val from = if (binding.timePeriodSelector.startDate != null) {
                val dateHelper = DateHelper(this)
                dateHelper.formatDateUs(binding.timePeriodSelector.startDate, "yyyy-MM-dd")
            } else {
                ""
            }
            val to = if (binding.timePeriodSelector.endDate != null) {
                val dateHelper = DateHelper(this)
                dateHelper.formatDateUs(binding.timePeriodSelector.endDate, "yyyy-MM-dd")
            } else {
                ""
            }

            // Depends on the view model profile that onCreate sets before any listener can fire.
            transactions = financeDatabase.getRecords(viewModel.profile.value!!.profileId.toString(), period.toString(), from, to)
        }
        return transactions
    }

    /**
     * Shared cache: the account and period listeners overwrite it, and the chip listener rereads
     * it, so switching chips refilters without a new query.
     */
    var transactions: ArrayList<Any>? = null

    /**
     * Narrows the records by the chip filter, the selector's date extra and range, and the ids of
     * the currently selected accounts, then renders them with the selector's date pattern.
     */
    fun refreshReport(transactions: ArrayList<Any>?) {
        val financeDatabase = FinanceDatabase(this)
        val filteredTransactions =
            financeDatabase.filterTransactions(

                selectedFilter,
                binding.timePeriodSelector.dateExtra,
                binding.timePeriodSelector.startDate,
                binding.timePeriodSelector.endDate,
                transactions,
                binding.accountSelector.currentAccounts.map { it.accountId },
            )

        loadReportPreview(binding.timePeriodSelector.datePattern, filteredTransactions)
    }


    /**
     * Runs inside withContext(Dispatchers.IO) from loadReportPreview; an empty returned string is
     * read there as "no data".
     */
    private fun buildReport(datePattern: String?, transactions: ArrayList<Any>?): String {
        // Calculate start and end dates from selectors
        val from = binding.timePeriodSelector.startDate?.let {
            DateHelper(this).formatDateUs(it, "yyyy-MM-dd")
        } ?: ""

        val to = binding.timePeriodSelector.endDate?.let {
            DateHelper(this).formatDateUs(it, "yyyy-MM-dd")
        } ?: ""

        // frequency receives the profile id converted to Int; the account ids are the same ones
        // used for filtering.
        return reportGenerator!!.buildReportHtml(
            datePattern = datePattern ?: "",
            frequency = viewModel.profile.value!!.profileId.toInt(),
            chosenAccount = binding.accountSelector.currentAccounts.map { account -> account.accountId },
            searchArrayFilteredPDF = transactions,
            isHistory = hasMultipleAccounts,
            st = from,
            en = to
        )
    }




    /**
     * Resolves a string resource by its name at runtime; each chip name must exist as a string
     * resource, since getString throws Resources.NotFoundException when getIdentifier finds
     * nothing and returns 0.
     */
    private fun getStringResource(name: String): String {
        val context = baseContext
        val id = context.resources.getIdentifier(name, "string", applicationContext.packageName)
        return context.resources.getString(id)
    }


    /**
     * Cancelling the previous job first keeps a slow, older build from overwriting a newer
     * preview.
     */
    private fun loadReportPreview(datePattern: Any?, transactions: ArrayList<Any>?) {
        reportJob?.cancel()
        reportJob = scope.launch {
            val text = withContext(Dispatchers.IO) {
                // The datePattern cast fails if a non-null value other than a String is passed.
                buildReport(datePattern as String?, transactions)
            }

            // The UI updates run as a posted main-thread message after the HTML is ready.
            Handler(mainLooper).post {
                // Empty HTML hides both save buttons and shows a toast, and any other text shows
                // them; the progress bar is hidden and the WebView reloaded in both cases, so an
                // empty result clears the old preview.
                if (text == "") {
                    showNoDataToast()
                    binding.fab.hide()
                    binding.fab2.hide()
                } else {
                    binding.fab.show()
                    binding.fab2.show()
                }


                binding.progressBar.visibility = View.GONE


                binding.layoutPreview.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
            }
        }
    }

    /**
     * Called on every onResume, so the listener is replaced each time; checkedId -1 means the
     * selection was cleared and is ignored.
     */
    private fun attachChipListener() {
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val selectedChip = binding.chipGroup.findViewById<Chip>(checkedId)

                // Chip ids equal their index in the list all, expense, income, notes. So chip 0
                // gives "all", expense gives "1", income gives "0", and notes gives "3".
                selectedFilter = when (selectedChip.id) {
                    1 -> selectedChip.id.toString()
                    2 -> "0"
                    3 -> selectedChip.id.toString()
                    4 -> selectedChip.id.toString()
                    else -> "all"
                }

                refreshReport(transactions)
            }
        }
    }
    
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun showNoDataToast() {
        Toast.makeText(this, "No data to print!!", Toast.LENGTH_LONG).show()
    }

    /**
     * Below Oreo the override is skipped when this activity's uiMode equals the application's; in
     * every other case the superclass applies it.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            && resources.configuration.uiMode == applicationContext.resources.configuration.uiMode) {
            //do not override configuration on android versions below oreo
        } else {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeColors.applyActivityTheme(this)

        // Uses the "profileId" extra, defaulting to 1; the !! throws if the database returns no
        // profile, and this must run before anything reads viewModel.profile.
        viewModel.setProfile(FinanceDatabase(this).getProfile(intent.getLongExtra("profileId", 1))!!)

        binding = AccountFilterBinding.inflate(layoutInflater)

        // Compose account selector
        binding.composeView.setContent {
            AppTheme(baseContext) {
               AccountSelectorContent(this@PDFPreviewActivityMultiple)()
            }
        }

        setContentView(binding.root)



        binding.toolbar.setTitle(getString(StringIds.previewTitle))
        // Both save buttons stay disabled until the interstitial loads, and its load callback
        // enables them.
        binding.fab.setEnabled(false)
        binding.fab2.setEnabled(false)

        binding.toolbar.setNavigationOnClickListener { view ->
            onBackPressedDispatcher.onBackPressed()
        }

        // The first callback receives the loaded ad, enables saving and keeps the ad; the second
        // runs once the ad is shown and closes the activity.
        AdHelper().loadInterstitialAd(this,
            { ad ->

                binding.fab.setEnabled(true)
                binding.fab2.setEnabled(true)
                interstitialAd = ad
            },
            // Shown
            {

                finish()
            })

        // Saves only on RESULT_OK with data, but runs cleanUp on every result. It then shows the
        // interstitial if one loaded, which in turn finishes the activity.
        val registerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d("result.data " , result.resultCode.toString())
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val fileSaver = FileSaver(baseContext)
                fileSaver.save(result.data?.data)
            }
            val fileSaver = FileSaver(baseContext)
            fileSaver.cleanUp()
            interstitialAd?.show(this@PDFPreviewActivityMultiple)
        }

        val stringFound = intent.getStringExtra("preview")
        period = stringFound ?: intent.getIntExtra("preview", Calendar.getInstance().get(Calendar.YEAR))

        profileId = intent.getLongExtra("profileId", 1)
        reportGenerator = ExpenseReportGenerator(this)
        hasMultipleAccounts = FinanceDatabase(this).hasMultipleAccounts()

        binding.frameLayout.addView(AdHelper().createBannerAd(this, "pdf"))
        binding.scrollView2.visibility = if (hasMultipleAccounts) View.VISIBLE else View.GONE

        
        // Populate accounts for the selector
        val db = FinanceDatabase(baseContext)
        
        val currentAccounts = db.getAccountsByProfile(viewModel.profile.value!!.profileId) as ArrayList<AccountInfo>

        // -1 means no account was requested, so every account of the profile stays selectable.
        val targetAccountId = intent.getIntExtra("filteredAccount", -1)
        if (targetAccountId != -1) {
            val targetAccount = currentAccounts.find { it.accountId == targetAccountId }


            // Keep only the requested account (the list stays empty if it is not found)
            currentAccounts.clear()
            if (targetAccount != null) {
                currentAccounts.add(targetAccount)
            }

        }

        
        // Receives either all of the profile's accounts, the single requested one, or an empty
        // list if the requested id was not found.
        binding.accountSelector.setProfile(viewModel.profile.value!!, currentAccounts)

        // Listen for account changes
        binding.accountSelector.setOnAccountsSelected {
            // An account change needs a fresh query because the cached records were loaded for the
            // earlier selection.
            transactions = loadTransactions(binding.timePeriodSelector.datePattern)
            
            refreshReport(transactions)
        }

        binding.timePeriodSelector.onTimePeriodChangedListener = (object :
            TimePeriodListener {
            override fun onTimePeriodChanged() {
                // The !! throws if the selector reports a change while its pattern is null.
                transactions = loadTransactions(binding.timePeriodSelector.datePattern!!)
                
                Log.d("DatePattern", "${transactions?.size} ")
                
                refreshReport(transactions)
            }
            
        })



        // Chips are rebuilt from scratch so that their ids 0 to 3 match the mapping in
        // attachChipListener.
        binding.chipGroup.removeAllViews()

        val chips = arrayListOf("all", "expense", "income", "notes")

        for (chipName in chips) {
            val chip = Chip(this)
            chip.text = getStringResource(chipName)
            chip.id = chips.indexOf(chipName)
            chip.isCheckable = true
            chip.setTextEndPadding(20.0f)


            binding.chipGroup.addView(chip)
        }


        // Default selection if none
        if (binding.chipGroup.checkedChipId == -1) {
             // Select the "all" chip (id 0)
             binding.chipGroup.check(0)
        }
        
        // Initial Load
        binding.timePeriodSelector.setPeriod(period!!)

        // A 1 percent initial scale combined with wide viewport and overview mode opens the report
        // zoomed out to its full width, and pinch zoom stays available without on-screen controls.
        binding.layoutPreview.setInitialScale(1)

        binding.layoutPreview.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            
            // Enable Zoom for all pages
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }




        // fab2 passes false and fab passes true to savePdf, each wrapping the same result launcher
        // in a different launcher type.
        binding.fab2.setOnClickListener { view ->
            reportGenerator!!.savePdf(binding.layoutPreview, false, IntentLauncherFirst(registerForActivityResult))
        }

        binding.fab.setOnClickListener { view ->
            reportGenerator!!.savePdf(binding.layoutPreview, true, IntentLauncherSecond(registerForActivityResult))
        }
    }


    override fun onResume() {
        super.onResume()
        // Attached here rather than in onCreate, so the default check(0) made in onCreate does not
        // trigger a refresh.
        attachChipListener()
    }

    override fun onDestroy() {
        // Cancels any running preview build together with the scope.
        scope.cancel()
        super.onDestroy()
    }
}
