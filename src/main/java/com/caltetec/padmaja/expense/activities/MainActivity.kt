/*
 * Runs the main screen of an expense tracker. It offers an entry form for expenses and income on
 * top of a four-page chart pager, and also handles ad consent and the banner ad, backup reminders
 * and Drive backup, and switching between profiles and accounts. The chosen profile, the from and
 * to accounts, the category id, the date and accountSelected are held in fields. Listeners and the
 * ViewModel observers set these fields, and saveTransaction reads them. onCreate wires the
 * listeners and fills the menu. onResume loads the profile and later reads the companion flags
 * restartPending and refreshTabs, then clears them.
 */
package com.caltetec.padmaja.expense.activities

import account.list.AccountInfo
import account.list.FinanceDatabase
import ads.AdHelper as AdLoader
import ads.GoogleMobileAdsConsentManager
import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.MainBinding
import app.binding.SummaryRowBinding
import calc.expression.CalculatorKeypad
import com.google.android.gms.ads.MobileAds
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.DriveFileTaskManager
import com.caltetec.padmaja.expense.R
import com.caltetec.padmaja.expense.SettingsStore
import com.caltetec.padmaja.expense.ExpenseDatabase as TransactionQueryGateway
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import app.expense.ui.DateHelper
import app.expense.ui.DecimalKeyListener
import app.expense.ui.DialogHelper
import app.expense.ui.ExpenseViewModel
import app.expense.ui.FloatingPopup
import app.chart2.ExpenseEntryForm as TransactionForm
import app.chart.DailyFragment
import app.chart.MonthlyFragment
import app.chart.NoteEditFragment
import app.chart.YearlyFragment
import model.Category
import model.Transaction
import app.profile.ui.ProfileData
import app.profile.ui.ProfileSheet
import app.theme.Theme.AppTheme
import com.caltetec.padmaja.expense.CategoryIcons as CategoryIconProvider
import app.category2.ThemeColors
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Many handlers dereference profile with !!, so they rely on onResume having loaded a profile
 * first.
 */
class MainActivity : BaseAppCompatActivity() {

    private lateinit var pagerAdapter: TabsPagerAdapter
    private lateinit var viewModel: ExpenseViewModel
    /**
     * Set by the ViewModel's loading value. When it is true and the first page shows, the back key
     * goes to setMonth instead of changing page.
     */
    var exitOnBack: Boolean = false
    /**
     * Filled from the ViewModel's extra value and sent as the "preview" extra when the fab opens
     * the PDF preview from page 2.
     */
    var preview: String = ""
    /**
     * Updated by the startDate observer and passed to saveExpense as the date of the new entry.
     */
    var selectedDate: Date = Date()
    var profile: ProfileData? = null
    /**
     * When this is null, saveTransaction passes a null account id.
     */
    var fromAccount: AccountInfo? = null
    var toAccount: AccountInfo? = null
    private var searchLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var driveFileTaskManager: DriveFileTaskManager
    private var calculatorKeypad: CalculatorKeypad? = null
    private var tutorial: FloatingPopup? = null
    private var menuIcon: ImageView? = null
    lateinit var binding: MainBinding
    private var todayString: String? = null
    /**
     * A value of -1 means no category is chosen. The toggle listener and resetForm set it back to
     * -1, and the popup or the name-focus handler sets it.
     */
    var selectedCategoryId: Long = -1L
        private set
    /**
     * Cleared by both visibility setters, so any change to an account row needs a fresh choice.
     * The category popup sets it to the transfer check.
     */
    var accountSelected: Boolean = false
    /**
     * Set on the first global layout pass. This limits the layout listener to adding one banner,
     * and it tells initAds that the layout already happened.
     */
    private val bannerAdShown = AtomicBoolean(false)
    /**
     * initAds is called both from the consent callback and directly in onCreate. getAndSet lets
     * only the first call reach MobileAds.initialize.
     */
    private val adsInitStarted = AtomicBoolean(false)
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val c = ThemeColors.ColorResolver
        c.applyActivityTheme(this)
        c.loadDateFormat(this)
        binding = MainBinding.inflate(layoutInflater)
        binding.composeView.setContent {
            // rememberSaveable keeps the banner-dismissed state across recreation of the
            // composition.
            val bannerState = rememberSaveable(init = BannerDismissedState(this@MainActivity))
            AppTheme(baseContext, ProminentBannerContent(this@MainActivity, bannerState), currentComposer, 0)
        }
        setContentView(binding.getRoot())
        //  This part is for GDPR users with ads
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // The callback runs once consent gathering finishes. An error is only logged, and ads
        // start only if requests are allowed.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                Log.d("Ads", "${consentError.errorCode}: ${consentError.message}")
            }
            if (googleMobileAdsConsentManager.canRequestAds) {
                initAds()
            }
        }
        // Checked again right away, so ads start without waiting for the callback when requests
        // are already allowed.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initAds()
        }
        // This fires on every layout pass, so getAndSet keeps it to one try. If ads are not
        // allowed on that first pass, the flag is still set. The banner is then added later by
        // initAds instead.
        binding.frameLayout.getViewTreeObserver().addOnGlobalLayoutListener {
            if (!bannerAdShown.getAndSet(true)) {
                if (googleMobileAdsConsentManager.canRequestAds) {
                    val adView = AdLoader().createBannerAd(this, "common")
                    binding.frameLayout.addView(adView)
                }
            }
        }
        // Today's date as a string. It is compared with the stored IS_NOT_NOW_CLICKED value, so
        // "not now" hides the reminder only for the rest of the day.
        todayString = DateHelper(this).formatDateUs(Date(), DateHelper.DATE_FORMAT)
        // This static flag decides whether the profile header, the account rows and the summary
        // menu item appear.
        backupEnabled = FinanceDatabase(this).hasMultipleAccounts()

        driveFileTaskManager = DriveFileTaskManager(this, true, object : DriveFileTaskManager.DriveTaskListener {
            override fun onNotificationMessageReceived(status: Int) {
                // Status 1002 hides the banner, updates the menu and clears IS_DATA_MODIFIED. The
                // reminder and the menu icon then stay off until data is marked as modified again.
                if (status == 1002) {
                    binding.relativeLayout.setVisibility(View.GONE)
                    val menu = binding.myToolbar.getMenu()
                    updateMenuState(menu)
                    SettingsStore(this@MainActivity).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED, false)
                }
            }

            override fun onStatusRefresh(message: String, status: Int) {
                showBackupError(message)
            }
        })
        // The manager gets the activity's lifecycle callbacks.
        lifecycle.addObserver(driveFileTaskManager)
        // Must run after todayString is set, because it compares the stored "not now" date with
        // it.
        showBackupReminder()
        // AndroidX needs registerForActivityResult to be called before the activity is started, so
        // it runs here and not when search opens.
        registerDateResult()
        viewModel = ViewModelProvider(this)[ExpenseViewModel::class.java]
        viewModel.getExtra().observe(this, FunctionObserver { extra: String ->
            preview = extra
        })
        // A new start date is saved for the next entry, and the pager moves to page 1.
        viewModel.startDate.observe(this, FunctionObserver { date: Date ->
            selectedDate = date
            selectTab(1)
        })
        viewModel.endDate.observe(this, FunctionObserver { _: Date -> selectTab(2) })
        viewModel.loading.observe(this, FunctionObserver { b: Boolean -> exitOnBack = b })

        binding.linearLayout.setOnClickListener {
            val bottomSheet = ProfileSheet(this)
            bottomSheet.show(ProfileChangeHandler(this, bottomSheet))
        }
        binding.button.setOnClickListener { v: View? -> startBackup() }
        // "Not now" hides the banner and stores today's date, so showBackupReminder skips it until
        // the date changes.
        binding.button2.setOnClickListener { v: View? ->
            binding.relativeLayout.setVisibility(View.GONE)
            SettingsStore(this).putString(
                SettingsStore.ChangeKey.IS_NOT_NOW_CLICKED,
                todayString
            )
        }
        binding.materialButton3.setText(this.getString(R.string.change_account_expense))
        binding.materialButton2.setText(this.getString(R.string.change_account_income))
        binding.editAmount.setOnEditorActionListener(createEditorActionListener())
        binding.viewPager.addOnPageChangeListener(createPageChangeListener())
        binding.fab.setOnClickListener(createFabClickListener())
        binding.toggleGroup.addOnButtonCheckedListener(createToggleListener())
        binding.imageView2.setOnClickListener(createTutorialClickListener())
        binding.materialButton.setOnClickListener { v: View? -> saveTransaction() }
        // When the name field loses focus with no category chosen, createExpense runs with type 0
        // if button1 is checked and 1 otherwise. An id above -1 becomes the chosen category, and
        // its icon is shown.
        binding.editName.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (profile != null) {
                    if (selectedCategoryId < 0) {
                        val categoryHelper =
                            TransactionForm(this)
                        val item = categoryHelper.createExpense(
                            if (binding.toggleGroup.getCheckedButtonId() == R.id.button1) 0 else 1,
                            binding.editName.getText().toString(),
                            profile!!.profileId
                        )
                        if (item.id > -1) {
                            selectedCategoryId = item.id
                            binding.imageView2.setImageDrawable(
                                CategoryIconProvider.getIcon(baseContext, item)
                            )
                        }
                    }
                }
            }
        }
        // The menu is set up before the pager. updateMenuState, called from onResume, relies on
        // menuIcon, which this step sets.
        setupToolbarMenu()
        setupLayout()
    }

    /**
     * The banner is added here only if the first layout pass already happened. Otherwise the
     * layout listener adds it.
     */
    private fun initAds() {
        if (adsInitStarted.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this) { }
        if (bannerAdShown.get()) {
            val adView = AdLoader().createBannerAd(this, "common")
            binding.frameLayout.addView(adView)
        }
        MobileAds.setRequestConfiguration(
            AdLoader().getRequestConfiguration()
        )
    }

    /**
     * A null account leaves both text fields set to null.
     */
    internal fun bindAccountView(row: SummaryRowBinding, account: AccountInfo?) {
        row.subtitleText.setText(account?.accountName)
        row.amountText.setText(account?.bankName)
    }

    /**
     * Puts the row back to the "select account" prompt with an empty second line.
     */
    internal fun resetAccountView(row: SummaryRowBinding) {
        row.subtitleText.setText(getString(R.string.select_account))
        row.amountText.setText("")
    }

    /**
     * Both account rows open a dialog that lists the profile's accounts. The selection listener is
     * made before the dialog exists, so it gets an AtomicReference. The reference is filled after
     * create() and lets the listener close the dialog once an account is picked.
     */
    private fun setupAccountViews() {
        updateAccountVisibility()
        binding.fromAccount.iconStart.setVisibility(View.GONE)
        binding.toAccount.iconStart.setVisibility(View.GONE)
        binding.fromAccount.root.setOnClickListener {
            val holder = AtomicReference<Dialog?>()
            val dialogBuilder = MaterialAlertDialogBuilder(this)
            dialogBuilder.setCancelable(true)
            // The from-account list always gets false as its fourth argument. The to-account list
            // below uses a computed value there.
            val accountListView = AccountListView(this, null, 0, false, true)
            val title = getString(R.string.debit_from)
            accountListView.setTitle(title)
            accountListView.setProfileId(profile!!.profileId)
            accountListView.setSelected(fromAccount)
            accountListView.setOnAccountSelectedListener(FromAccountSelectionListener(this, accountListView, holder))
            dialogBuilder.setView(accountListView)
            val d = dialogBuilder.create()
            holder.set(d)
            d.show()
        }
        binding.toAccount.root.setOnClickListener {
            val holder = AtomicReference<Dialog?>()
            val dialogBuilder = MaterialAlertDialogBuilder(this)
            dialogBuilder.setTitle("Select the account to credit to")
            dialogBuilder.setCancelable(true)
            val categoryHelper = TransactionQueryGateway(this)
            // True only when the chosen category is a transfer category and the expense button is
            // checked. The value is passed as the AccountListView flag.
            val transfer = categoryHelper.isTransferCategory(selectedCategoryId)
                    &&
                    binding.toggleGroup.getCheckedButtonId() == R.id.expense_button
            val accountListView = AccountListView(this, null, 0, transfer, true)
            accountListView.setProfileId(profile!!.profileId)
            accountListView.setSelected(toAccount)
            accountListView.setOnAccountSelectedListener(ToAccountSelectionListener(this, holder, accountListView))
            dialogBuilder.setView(accountListView)
            val d: Dialog? = dialogBuilder.create()
            holder.set(d)
            d?.show()
        }
    }

    /**
     * Sets up the pager, the hints and the tabs. The description hint is "a " plus a string.
     * ImageSpan replaces the character at index 0 with a light-grey calendar icon sized to the
     * field's line height.
     */
    private fun setupLayout() {
        setupViewPager(binding.viewPager)
        binding.editAmount.setHint(this.getString(R.string.enter_amount))
        binding.editName.setHint(this.getString(R.string.enter_name_hint))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val source = getString(R.string.describe_this)
        val select = SpannableString("a $source")
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.outline_calendar_month_24)
        val wrappedDrawable =
            DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, Color.LTGRAY)
        val h = binding.editDescription.getLineHeight()
        wrappedDrawable.setBounds(0, 0, h, h)
        select.setSpan(
            ImageSpan(wrappedDrawable),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.editDescription.setHint(select)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The pager opens on the daily page, at index 1.
        binding.viewPager.setCurrentItem(1)
        val f = binding.tabLayout.getTabAt(0)
        f!!.setIcon(R.drawable.pie_chart)
        // The casts assume the TabLayout's first child is a LinearLayout of tab views. A weight of
        // 0.5 narrows the first tab, which shows only an icon.
        val tabsContainer =
            binding.tabLayout.getChildAt(0) as LinearLayout
        val labelContainer =
            tabsContainer.getChildAt(0) as LinearLayout
        val layoutParams =
            labelContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 0.5f
        labelContainer.layoutParams = layoutParams
    }

    /**
     * Needs a non-null profile when backupEnabled is true, because the avatar load dereferences
     * it.
     */
    private fun updateProfileUi() {
        if (backupEnabled) {
            binding.linearLayout.setVisibility(View.VISIBLE)
            setupAccountViews()
            binding.avatar.setClipToOutline(true)
            val c = ThemeColors.ColorResolver
            c.loadImage(
                profile!!.profileAvatar,
                binding.avatar,
                baseContext
            )
        } else binding.linearLayout.setVisibility(View.GONE)
    }

    /**
     * Back on page 0 with exitOnBack set calls setMonth(24) and consumes the key. Back on page 2
     * or 3 returns to page 1. Back on page 1 gets the default behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewPager.getCurrentItem() == 0 && exitOnBack) {
                viewModel.setMonth(24)
                return true
            } else if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1, true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        Log.d("OnREsume activity_finge", "OnResume")
        super.onResume()
        // The calculator keypad is created once and reused on later resumes.
        if (calculatorKeypad == null) {
            val c = ThemeColors.ColorResolver
            calculatorKeypad = c.setupAmountInput(this, binding.editAmount, binding.mainActivityRootRelative)
        }
        val list = FinanceDatabase(this).getAllProfiles()
        // When the held profile is not among the saved profiles, the default profile is loaded and
        // pushed to the accounts, the ViewModel, the header and the suggestions.
        if (!list?.contains(profile)!!) {
            profile = FinanceDatabase(this).getDefaultProfile()
            loadDefaultAccounts()
            viewModel.setProfile(profile!!)
            updateProfileUi()
            refreshSuggestions()
        }
        val days = daysSinceBackup()
        // Zero whole days since the last backup means a backup happened within the last 24 hours,
        // so the banner is hidden.
        if (days == 0L) {
            binding.relativeLayout.setVisibility(View.GONE)
        }
        // Both first-run flags must be set. The activity then hands off to GettingStartedActivity
        // and finishes, and the return skips the rest of onResume.
        if (SettingsStore(this).getBoolean(SettingsStore.ChangeKey.FIRST_RUN)
            && getSharedPreferences("com.mycompany.myAppName", MODE_PRIVATE)
                .getBoolean("firstRun", true)
        ) {
            val startupIntent = Intent(baseContext, GettingStartedActivity::class.java)
            startActivity(startupIntent)
            finish()
            return
        }
        // The flag is set from outside through the companion. The activity relaunches itself and
        // clears the flag, and the rest of onResume still runs.
        if (restartPending) {
            val startupIntent = Intent(this, MainActivity::class.java)
            startActivity(startupIntent)
            finish()
            restartPending = false
        }
        // Each page gets its own set of ViewModel triggers. Page 2, for example, fires alert,
        // refresh and save, and page 0 fires only refresh. The flag is then cleared, so this
        // happens once per request.
        if (refreshTabs) {
            val selectedIndex = binding.tabLayout.getSelectedTabPosition()
            if (selectedIndex == 0) {
                viewModel.triggerRefresh()
            } else if (selectedIndex == 1) {
                viewModel.triggerAlert()
                viewModel.triggerRefresh()
            } else if (selectedIndex == 2) {
                viewModel.triggerAlert()
                viewModel.triggerRefresh()
                viewModel.triggerSave()
            } else if (selectedIndex == 3) {
                viewModel.triggerAlert()
                viewModel.triggerSave()
            }
            refreshTabs = false
        }
        val menu = binding.myToolbar.getMenu()
        updateMenuState(menu)
        val c = ThemeColors.ColorResolver
        // The input filter is rebuilt on every resume from the current locale, so a locale changed
        // in settings takes effect on return.
        val listener = DecimalKeyListener.create(c.getLocale(baseContext))
        listener.setMaxIntegerDigits(AmountFormatter(baseContext).getFractionDigits())
        binding.editAmount.setFilters(arrayOf<InputFilter>(listener))
        // If the amount field already has focus, the keypad is restarted.
        if (binding.editAmount.isFocused()) {
            if (calculatorKeypad != null) {
                calculatorKeypad!!.start()
            }
        }

        if (c.hasVersionChanged(this)) {
            DialogHelper(this).showWhatsNew()
        }
    }

    /**
     * Only the IME Done action saves. Other actions return false so the default handling goes on.
     */
    private fun createEditorActionListener(): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveTransaction()
                return@OnEditorActionListener true
            }
            false
        }
    }

    private fun createPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            /**
             * The fab is hidden first, then shown again with an icon chosen by position. Page 0
             * keeps its current icon, page 1 gets a filter icon, and pages 2 and 3 get a PDF icon.
             * Any other position leaves the fab hidden.
             */
            override fun onPageSelected(position: Int) {
                binding.fab.hide()
                if (position != 0) {
                    when (position) {
                        1 -> binding.fab.setImageResource(R.drawable.filter_list)
                        2, 3 -> binding.fab.setImageResource(R.drawable.outline_picture_as_pdf_24)
                        else -> {
                            binding.fab.hide()
                            return
                        }
                    }
                }
                binding.fab.show()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    /**
     * The entry type is 0 when button1 is checked and 1 otherwise. Unset accounts become null ids.
     * The first argument is -1, and the result goes to InsertAndUpdateReference.
     */
    private fun saveTransaction() {
        val helper =
            TransactionForm(this)
        helper.bindViews(
            binding.editName,
            binding.editAmount,
            if (binding.toggleGroup.getCheckedButtonId() == R.id.button1) 0 else 1,
            binding.editDescription
        )
        helper.saveExpense(
            -1, selectedDate,
            if (toAccount != null) toAccount!!.accountId else null,
            if (fromAccount != null) fromAccount!!.accountId else null,
            selectedCategoryId,
            accountSelected, profile!!.profileId,
            InsertAndUpdateReference(this)
        )
    }

    /**
     * Closes the entry overlay. It hides the keyboard, then runs a shrinking reveal on textB. The
     * reveal is centred on the fab's middle, in textB's own coordinates.
     */
    fun hideOverlay() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.materialButton.getWindowToken(), 0)
        binding.imageView4.setVisibility(View.GONE)
        revealCircular(
            -binding.textB.getX() + binding.fab.getX() + binding.fab.getWidth() / 2,
            -binding.textB.getY() + binding.fab.getY() + binding.fab.getHeight() / 2,
            binding.textB,
            0,
            false, false
        )
        binding.fab.show()
        if (calculatorKeypad != null) {
            calculatorKeypad!!.stop()
        }
    }

    /**
     * A successful search result must carry an int "tab" and a "date" string in yyyy-MM-dd format.
     * Tab 0 sets the date, and any other tab sets the start date.
     */
    private fun registerDateResult() {
        searchLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val tab = intent!!.getIntExtra("tab", 0)
                val formatter = DateHelper(baseContext)
                val selectedDate = formatter.parseDateUs(
                    intent.getStringExtra("date")!!,
                    "yyyy-MM-dd"
                )
                selectTab(tab)
                if (tab == 0) {
                    viewModel.setDate(selectedDate)
                } else {
                    viewModel.setStartDate(selectedDate)
                }
            }
        }
    }

    /**
     * Does nothing when page i is already selected. Before selecting, the first tab's icon and its
     * 0.5 weight are put back.
     */
    private fun selectTab(i: Int) {
        if (binding.tabLayout.getSelectedTabPosition() != i) {
            var layoutParams: LinearLayout.LayoutParams
            val f = binding.tabLayout.getTabAt(i)
            // Reset the first tab's icon and weight
            val firstTab = binding.tabLayout.getTabAt(0)
            firstTab!!.setIcon(R.drawable.pie_chart)
            val tabsContainer =
                binding.tabLayout.getChildAt(0) as LinearLayout
            val labelContainer =
                tabsContainer.getChildAt(0) as LinearLayout
            layoutParams = labelContainer.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0.5f
            labelContainer.layoutParams = layoutParams
            f!!.select()
        }
    }

    /**
     * The backup item and its action view start out disabled, and updateMenuState enables them
     * later. Every menu click returns true, known id or not.
     */
    private fun setupToolbarMenu() {
        val item = binding.myToolbar.getMenu().findItem(R.id.menu_backup_to_google)
        val actionView = item.actionView
        actionView!!.isEnabled = false
        item.setEnabled(false)
        actionView.setOnClickListener { startBackup() }
        menuIcon = actionView.findViewById<View>(R.id.menu_icon) as ImageView
        binding.myToolbar.menu.findItem(R.id.menu_summary)
            .setVisible(backupEnabled)
        binding.myToolbar.setOnMenuItemClickListener { item ->
            val id = item?.getItemId()
            if (id == R.id.action_settings) {
                startActivity(Intent(this.baseContext, SettingsActivity::class.java))
                return@setOnMenuItemClickListener true
            } else if (id == R.id.action_search) {
                openSearch()
                return@setOnMenuItemClickListener true
            } else if (id == R.id.menu_backup_to_google) {
                startBackup()
                return@setOnMenuItemClickListener true
            } else if (id == R.id.menu_categories) {
                startActivity(Intent(this, ChartActivity::class.java))
                return@setOnMenuItemClickListener true
            } else if (id == R.id.menu_help) {
                startActivity(Intent(this, NeedHelpActivity::class.java))
                return@setOnMenuItemClickListener true
            } else if (id == R.id.menu_summary) {
                startActivity(Intent(this, AccountBalanceActivity::class.java))
                return@setOnMenuItemClickListener true
            }
            true
        }
    }

    /**
     * Besides visibility, the row is rebound to fromAccount and accountSelected is cleared.
     */
    private fun setFromAccountVisibility(visibility: Int) {
        binding.textView2.setVisibility(visibility)
        binding.fromAccount.root.setVisibility(visibility)
        bindAccountView(binding.fromAccount, fromAccount)
        accountSelected = false
    }

    /**
     * Besides visibility, the row is rebound to toAccount and accountSelected is cleared.
     */
    private fun setToAccountVisibility(visibility: Int) {
        binding.textView.setVisibility(visibility)
        binding.toAccount.root.setVisibility(visibility)
        bindAccountView(binding.toAccount, toAccount)
        accountSelected = false
    }

    fun touchedOutside(view: View?) {
        hideOverlay()
    }

    /**
     * The result comes back through the launcher registered in registerDateResult.
     */
    private fun openSearch() {
        val intent = Intent(this, SearchActivity::class.java)
        searchLauncher!!.launch(intent)
    }

    /**
     * Any change of the type toggle drops the chosen category, puts back the add icon, closes the
     * category popup and reloads suggestions for the new type.
     */
    private fun createToggleListener(): MaterialButtonToggleGroup.OnButtonCheckedListener {
        return MaterialButtonToggleGroup.OnButtonCheckedListener { group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean ->
            if (checkedId != R.id.button1) {
                binding.imageView2.setVisibility(View.VISIBLE)
            }
            updateAccountVisibility()
            binding.imageView2.setImageResource(R.drawable.outline_add_circle_outline_24)
            if (tutorial != null) {
                if (tutorial!!.isShowing) {
                    tutorial!!.dismiss()
                }
            }
            selectedCategoryId = -1
            refreshSuggestions()
        }
    }

    /**
     * Page 0 calls setMonth(23). Page 1 opens the entry overlay with a reveal that grows outward
     * from the fab's centre, using resize mode for the keyboard. Pages 2 and 3 open the PDF
     * preview with their own extras plus the profile id.
     */
    private fun createFabClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                viewModel.setMonth(23)
            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                binding.imageView4.setVisibility(View.VISIBLE)
                binding.fab.hide()
                Log.d(
                    "X Y", "fabX= " + (binding.fab.getWidth() / 2) + " fabY" +
                            binding.fab.getHeight() / 2 +
                            " tX=" + binding.textB.getX() + " tY=" +
                            binding.textB.getY()
                )
                revealCircular(
                    -binding.textB.getX() + binding.fab.getX() +
                            binding.fab.getWidth() / 2,
                    -binding.textB.getY() + binding.fab.getY() +
                            binding.fab.getHeight() / 2,
                    binding.textB,
                    0, false, true
                )
            } else if (binding.tabLayout.getSelectedTabPosition() == 3
                || binding.tabLayout.getSelectedTabPosition() == 2
            ) {
                var intent: Intent
                if (binding.tabLayout.getSelectedTabPosition() == 3) {
                    intent = Intent(baseContext, PDFPreviewActivityMultiple::class.java)
                    intent.putExtra("preview", viewModel.selectedYear)
                    intent.putExtra("filteredAccount", viewModel.selectedIndex)
                } else if (binding.tabLayout.getSelectedTabPosition() == 2) {
                    intent = Intent(baseContext, PDFPreviewActivityMultiple::class.java)
                    intent.putExtra("preview", preview)
                } else return@OnClickListener
                intent.putExtra("profileId", profile!!.profileId)
                startActivity(intent)
            }
        }
    }

    /**
     * A second tap closes the open popup. Otherwise a new popup is placed at imageView2's screen
     * x. Its y is the icon's top plus half the icon's width, and it shows the categories for the
     * checked type.
     */
    private fun createTutorialClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            if (tutorial != null) {
                if (tutorial!!.isShowing) {
                    tutorial!!.dismiss()
                    return@OnClickListener
                }
            }
            val location = IntArray(2)
            binding.imageView2.getLocationOnScreen(location)
            tutorial = FloatingPopup(
                this,
                location[0],
                location[1] + binding.imageView2.getWidth() / 2,
                binding.mainActivityRootRelative.getWidth(),
                binding.mainActivityRootRelative,
                binding.textB
            )
            tutorial!!.setOnItemClickListener(createTutorialItemClickListener())
            tutorial!!.setDismissListener(RefreshOnConfirmListener(this))
            tutorial!!.show(
                if (binding.toggleGroup.getCheckedButtonId() == R.id.button1) 0 else 1,
                2
            )
        }
    }

    /**
     * The item with id 9999 opens CustomCategoryActivity and leaves the selection unchanged.
     */
    private fun createTutorialItemClickListener(): AdapterView.OnItemClickListener {
        return AdapterView.OnItemClickListener { parent, view, position, id ->
            val item = parent.getAdapter().getItem(position) as Category
            if (item.id == 9999L) {
                startActivity(Intent(this, CustomCategoryActivity::class.java))
                return@OnItemClickListener
            }
            selectedCategoryId = item.id
            val categoryHelper = TransactionQueryGateway(baseContext)
            val transfer = categoryHelper.isTransferCategory(selectedCategoryId)
            // A transfer category of type 1 shows both account rows. Both setters clear
            // accountSelected, so it ends up false in that branch. Otherwise the default rows are
            // restored and accountSelected follows the transfer check.
            val expense =
                (transfer &&
                        item.type == 1)
            val iv = binding.imageView2
            iv.setImageDrawable(CategoryIconProvider.getIcon(baseContext, item))
            if (expense) {
                setFromAccountVisibility(View.VISIBLE)
                setToAccountVisibility(View.VISIBLE)
            } else {
                updateAccountVisibility()
                accountSelected = transfer
            }
            refreshSuggestions()
            if (tutorial != null && tutorial!!.isShowing) {
                tutorial!!.dismiss()
            }
        }
    }

    /**
     * Shows the banner with a progress bar and hides its two buttons. When there is no network,
     * the same banner shows the error text instead of starting the backup.
     */
    private fun startBackup() {
        binding.relativeLayout.setVisibility(View.VISIBLE)
        binding.appCompatTextView.setText(getString(R.string.backing_your_data))
        binding.progressBar.setVisibility(View.VISIBLE)
        binding.button.setVisibility(View.GONE)
        binding.button2.setVisibility(View.GONE)
        if (ThemeColors.ColorResolver.isNetworkConnected(this)) {
            driveFileTaskManager.startBackup()
        } else {
            showBackupError(getString(R.string.error_create_profile))
        }
    }

    /**
     * Switches to the profile chosen in the sheet. If the profile has accounts, the avatar and
     * default accounts are loaded. If it has none, a prompt to create an account follows.
     */
    internal fun applyProfile(profile: ProfileData, bottomSheet: ProfileSheet) {
        this.profile = profile
        refreshSuggestions()
        viewModel.setProfile(profile)
        val accountHelper =
            FinanceDatabase(this)
        val accountData: MutableList<AccountInfo> = accountHelper.getAccountsByProfile(profile.profileId)!! as MutableList<AccountInfo>
        if (accountData.size > 0) {
            val c = ThemeColors.ColorResolver
            c.loadImage(profile.profileAvatar, binding.avatar, baseContext)
            loadDefaultAccounts()
            bottomSheet.dismiss()
        } else {
            bottomSheet.dismiss()
            val dialogHelper =
                DialogHelper(this)
            dialogHelper.showCreateAccountPrompt(this, this.profile!!.profileId)
        }
    }

    /**
     * Returns whole days since the stored backup time, cut toward zero, so 60 hours gives 2. A
     * time that cannot be parsed returns -999, which callers treat as "no known backup".
     */
    private fun daysSinceBackup(): Long {
        try {
            val sdf = SimpleDateFormat("dd MMMM yyyy,hh:mm aaa", Locale("en"))
            val currentDate = Date()
            val backupSchedule = SettingsStore(this).getString(
                SettingsStore.ChangeKey.GOOGLE_BACKUP_TIME
            )
            val listDate = sdf.parse(backupSchedule)
            val diff = currentDate.time - listDate.time
            val diffInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            return diffInDays
        } catch (e: ParseException) {
            e.printStackTrace()
            return -999
        }
    }

    /**
     * The order of addFragment calls sets the page indexes 0 to 3. The getCount value and every
     * position check in this class depend on that order.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        pagerAdapter = TabsPagerAdapter(getSupportFragmentManager())
        pagerAdapter.addFragment(
            NoteEditFragment(),
            "Dubakur daily"
        )
        pagerAdapter.addFragment(DailyFragment(), resources.getString(R.string.daily))
        pagerAdapter.addFragment(
            MonthlyFragment(),
            resources.getString(R.string.monthly)
        )
        pagerAdapter.addFragment(
            YearlyFragment(),
            resources.getString(R.string.yearly)
        )
        viewPager.adapter = pagerAdapter
    }

    /**
     * Shown only when there is modified data and "not now" was not tapped today. With days of -999
     * it shows a generic prompt. With 3 days it shows the last-backup text with 3. With 2 days or
     * fewer it shows nothing.
     */
    private fun showBackupReminder() {
        val days = daysSinceBackup()
        if (hasUnsavedData() &&
            SettingsStore(this).getString(
                SettingsStore.ChangeKey.IS_NOT_NOW_CLICKED
            ) != todayString
        ) {
            if (days == -999L) {
                binding.relativeLayout.setVisibility(View.VISIBLE)
                binding.appCompatTextView.setText(
                    resources.getString(R.string.backup_your_data)
                )
            } else if (days > 2) {
                binding.relativeLayout.setVisibility(View.VISIBLE)
                binding.appCompatTextView.setText(
                    resources.getString(R.string.last_backup_was, days.toInt())
                )
            }
        }
    }

    /**
     * Keeps the banner on screen but replaces the progress with the failure text.
     */
    private fun showBackupError(message: String?) {
        binding.appCompatTextView.setText("Google Back up failed. \n\nPossible reasons:\n" + message)
        binding.progressBar.setVisibility(View.GONE)
    }

    /**
     * Both accounts start as the profile's default account. The rows are rebound only when at
     * least one of them is non-null.
     */
    private fun loadDefaultAccounts() {
        val accountHelper =
            FinanceDatabase(this)
        fromAccount = accountHelper.getDefaultAccount(profile!!.profileId)
        val toAccount =
            FinanceDatabase(this)
        this.toAccount = toAccount.getDefaultAccount(profile!!.profileId)
        if (fromAccount != null || this.toAccount != null) {
            bindAccountView(binding.fromAccount, fromAccount)
            bindAccountView(binding.toAccount, this.toAccount)
        }
    }

    /**
     * The menu item is enabled when modified data exists and the last backup is at least a day old
     * or unknown. When there is no modified data, it is disabled. With modified data backed up
     * today, the item keeps its current state.
     */
    private fun updateMenuState(menu: Menu) {
        val actionView = menu.findItem(R.id.menu_backup_to_google).actionView
        if (hasUnsavedData()) {
            val days = daysSinceBackup()
            if (days >= 1 || days == -999L) {
                menuIcon!!.setVisibility(View.VISIBLE)
                menu.findItem(R.id.menu_backup_to_google).setEnabled(true)
                actionView!!.isEnabled = true
            }
        } else {
            menuIcon!!.setVisibility(View.GONE)
            menu.findItem(R.id.menu_backup_to_google).setEnabled(false)
            actionView!!.isEnabled = false
        }
    }

    /**
     * True only when transactions exist and IS_DATA_MODIFIED is set.
     */
    private fun hasUnsavedData(): Boolean {
        val helper =
            TransactionQueryGateway(baseContext)
        return helper.hasTransactions() &&
                SettingsStore(this).getBoolean(SettingsStore.ChangeKey.IS_DATA_MODIFIED)
    }

    /**
     * Inserts the transaction, then clears the form and the category. It refreshes the ViewModel
     * and hides the to-account row for expenses, or the from-account row otherwise.
     */
    internal fun resetForm(category: Transaction?) {
        val helper =
            TransactionQueryGateway(baseContext)
        helper.insertTransaction(category)
        binding.editName.setText("")
        binding.editAmount.setText("")
        if (calculatorKeypad != null) {
            calculatorKeypad!!.reset()
        }
        binding.editDescription.setText("")
        binding.imageView2.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.outline_add_circle_outline_24)
        )
        selectedCategoryId = -1
        viewModel.triggerRefresh()
        viewModel.triggerAlert()
        if (binding.toggleGroup.getCheckedButtonId() == R.id.expense_button) {
            setToAccountVisibility(View.GONE)
        } else {
            setFromAccountVisibility(View.GONE)
        }
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.materialButton.getWindowToken(), 0)
    }

    /**
     * For expenses only the from-account row shows. For income the default account is loaded again
     * as toAccount, and only that row shows. A null profile throws at the !!, and the exception is
     * logged, leaving the rows unchanged.
     */
    private fun updateAccountVisibility() {
        try {
            if (backupEnabled) {
                if (binding.toggleGroup.getCheckedButtonId() == R.id.expense_button) {
                    setFromAccountVisibility(View.VISIBLE)
                    setToAccountVisibility(View.GONE)
                } else {
                    toAccount = FinanceDatabase(this)
                        .getDefaultAccount(profile!!.profileId)
                    setFromAccountVisibility(View.GONE)
                    setToAccountVisibility(View.VISIBLE)
                }
            }
        } catch (ne: NullPointerException) {
            Log.d("Exception", ne.message.toString())
        }
    }

    /**
     * Shows or hides the fab.
     */
    fun setTutorialVisible(visible: Boolean) {
        if (visible) {
            binding.fab.show()
        } else
            binding.fab.hide()
    }

    /**
     * Loads the frequent names for the chosen category, type and profile. The dropdown adapter is
     * set only when the list is not empty and AUTO_SUGGESTION is false. Any exception is
     * swallowed, and the old adapter stays.
     */
    private fun refreshSuggestions() {
        try {
            val helper =
                TransactionQueryGateway(baseContext)
            val suggestionAdapter = helper.getFrequentNames(
                selectedCategoryId,
                if (binding.toggleGroup.getCheckedButtonId() == R.id.button1) 0 else 1,
                profile!!.profileId
            ) as ArrayList<String?>
            if (!suggestionAdapter.isEmpty()) {
                if (!SettingsStore(this).getBoolean(
                        SettingsStore.ChangeKey.AUTO_SUGGESTION
                    )
                ) {
                    val adapter = ArrayAdapter<String?>(
                        this, android.R.layout
                            .simple_dropdown_item_1line, suggestionAdapter
                    )
                    binding.editName.setAdapter(adapter)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun revealCircular(
        startX: Float,
        startY: Float,
        view: View,
        offset: Int,
        left: Boolean,
        fromCenter: Boolean
    ) {
        // With an offset above zero the radius shrinks by offset times spacing, minus half a
        // spacing. With offset 2 and 16px spacing, width drops by 32 − 8 = 24.
        var width = view.getWidth()
        if (offset > 0) {
            width -= (offset * baseContext.getResources()
                .getDimensionPixelSize(R.dimen.item_spacing)) -
                    baseContext.getResources().getDimensionPixelSize(R.dimen.item_spacing) / 2
        }
        if (left) width -= baseContext.getResources().getDimensionPixelSize(R.dimen.reveal_inset)
        var anim: Animator? = null
        // fromCenter grows the circle from 0 to width, and otherwise it shrinks from width to 0.
        // The listener is told which way the reveal ran.
        if (fromCenter) {
            anim = ViewAnimationUtils.createCircularReveal(
                view,
                startX.toInt(), startY.toInt(), 0f, width.toFloat()
            )
        } else {
            anim = ViewAnimationUtils.createCircularReveal(
                view,
                startX.toInt(), startY.toInt(), width.toFloat(), 0f
            )
        }
        if (anim != null) {
            anim.setDuration(220)
            anim.addListener(HideViewAnimatorListener(fromCenter, view))
        }
        // A growing reveal must make the view visible before it starts, or nothing appears.
        if (fromCenter) {
            view.setVisibility(View.VISIBLE)
        }
        if (anim != null) {
            anim.start()
        }
    }

    /**
     * Holds the four pages in the order they were added. getCount is fixed at 4, so exactly four
     * addFragment calls must happen before the adapter is attached. Only the current page's
     * fragment reaches the resumed state.
     */
    inner class TabsPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(
        fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        private val fragments = ArrayList<Fragment>()

        private val titles = ArrayList<String>()
        override fun getCount(): Int {
            return 4
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The first tab shows only an icon
            return if (position == 0) null else titles.get(position)
        }

        fun addFragment(
            fragment: Fragment, title: String
        ) {
            fragments.add(fragment)
            titles.add(title)
        }

        /**
         * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, instead of
         * keeping existing ones.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * restartPending and refreshTabs are set from other classes and used up in onResume.
     * backupEnabled is set in onCreate and read through isBackupEnabled.
     */
    companion object {
        @JvmField
        var restartPending: Boolean = false

        @JvmField
        var refreshTabs: Boolean = false

        private var backupEnabled = false
        fun isBackupEnabled(): Boolean {
            return backupEnabled
        }
    }
}
