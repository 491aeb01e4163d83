/*
 * Holds app-wide helpers built around the settings store: theme colors and theme application,
 * version tracking, locale, hidden categories, connectivity, date offsets, image loading and setup
 * of the amount field. Every helper that reads settings builds a fresh SettingsStore from the
 * given context. The only state kept here is the pair of palette arrays, whose entries line up by
 * index. Theme setup runs in two steps: applyAppTheme sets the process-wide night mode from an
 * Application, then applyActivityTheme sets each Activity's style, both reading THEME_SETTING
 * through getThemeResId.
 */
package app.category2

import android.animation.LayoutTransition
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat

import com.caltetec.padmaja.expense.SettingsStore
import com.caltetec.padmaja.expense.SettingsStore.ChangeKey.*

import theme.DynamicTheme
import app.expense.ui.DateHelper
import app.expense.ui.ThemeIds
import calc.expression.CalculatorKeypad

import java.io.File
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class ThemeColors {
    /**
     * Every member sits in this named companion, so callers reach them without an instance; the
     * abstract outer class declares nothing of its own.
     */
    companion object ColorResolver {
        fun resolveThemeColor(attr: Int, context: Context): Int {
            val typedValue = TypedValue()
            // Passing true resolves references, so an attribute pointing at a color resource
            // leaves its id in resourceId rather than stopping at the reference.
            context.theme.resolveAttribute(attr, typedValue, true)
            // A nonzero resourceId means the attribute named a color resource, which is loaded
            // through ContextCompat; otherwise data already holds a literal ARGB value.
            if (typedValue.resourceId != 0) {
                return ContextCompat.getColor(context, typedValue.resourceId)
            }
            return typedValue.data
        }

        fun getVersionCode(context: Context): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                // On API 28 and up the long code is cut to Int, which drops its upper 32 bits.
                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
            else
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }


        fun getThemeNames(): Array<String> {
            return arrayOf("Light", "Dark", "System Default", "Original Dark", "Original")
        }

        /**
         * Returns true only on the first call after the stored code differs from the installed
         * one, and it records the new code so later calls return false.
         */
        fun hasVersionChanged(context: Context): Boolean {
            val currentVersionCode = getVersionCode(context)
            return try {
                SettingsStore(context).run {
                    val versionCodeSaved = getInt(LAST_VERSION_CODE)
                    when {
                        // A saved value of zero or less counts as no record, so a first run stores
                        // the current code and does not report a change.
                        versionCodeSaved <= 0 -> {
                            putInt(LAST_VERSION_CODE, currentVersionCode)
                            false
                        }

                        versionCodeSaved != currentVersionCode -> {
                            // Saved codes at or below 114 run SettingsStore.migrate before the new
                            // code is written.
                            if (versionCodeSaved <= 114)
                                SettingsStore.migrate(context)
                            putInt(LAST_VERSION_CODE, currentVersionCode).also {
                                // An upgrade also marks PROMINENT_BANNER_DISMISSED as true.
                                SettingsStore(context).put(PROMINENT_BANNER_DISMISSED, true)
                            }
                            true
                        }

                        else -> false
                    }

                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }

        }

        fun getVersionName(context: Context): String {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        }

        private fun isDarkMode(context: Context): Boolean {
            val darkModeFlag = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // The negated condition holds only when the night flag equals UI_MODE_NIGHT_YES; NO,
            // UNDEFINED and any other value return false.
            if (!(darkModeFlag == Configuration.UI_MODE_NIGHT_NO || darkModeFlag == Configuration.UI_MODE_NIGHT_UNDEFINED
                            || darkModeFlag != Configuration.UI_MODE_NIGHT_YES)) {
                // Even in system night mode, the result is true only when the stored theme is one
                // of the five built-in names.
                return getThemeNames().contains(SettingsStore(context).getString(THEME_SETTING))
            }
            return false
        }

        @Suppress("DEPRECATION")
        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            if (Build.VERSION.SDK_INT >= 23) {
                val network = cm.activeNetwork ?: return false
                val nwi = cm.getNetworkCapabilities(network) ?: return false
                // Only Wi-Fi or cellular transports count, so a network using any other transport
                // reports not connected.
                return nwi.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || nwi.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                val ni = cm.activeNetworkInfo ?: return false
                return ni.isConnected
            }
        }

        fun addTimeZoneOffset(date: Date): Date {
            val userTimeZone = Calendar.getInstance().timeZone
            // The zone's offset at the given date, including any daylight-saving shift.
            val offset = userTimeZone.getOffset(date.time)
            return Date(date.time + offset)
        }

        @JvmStatic
        fun getLocale(context: Context): Locale {
            // The stored string is passed whole to the Locale constructor as a language code.
            return Locale(SettingsStore(context).getString(LANGUAGE))
        }

        @JvmStatic
        fun getHiddenCategories(context: Context): Set<String> {
            return SettingsStore(context).getStringSet(HIDE_CATEGORY)
        }

        fun enableLayoutTransitions(mainLayout: ViewGroup?) {
            (mainLayout?.layoutTransition)?.run {
                // LayoutTransition leaves CHANGING off by default; this turns it on only when the
                // group already has a transition, and a null group or a missing transition does
                // nothing.
                enableTransitionType(LayoutTransition.CHANGING)
            }
        }

        fun setHiddenCategories(context: Context, categoryIds: Set<String>) {
            SettingsStore(context).putStringSet(HIDE_CATEGORY, categoryIds)
        }

        /**
         * Fixed decimals in the default locale, e.g. 0.1234 with decimals 1 gives 12.34 and
         * formats as "12.3%"; the value is a fraction, not a percentage.
         */
        fun formatPercent(value: Double, decimals: Int): String {
            val format = NumberFormat.getPercentInstance()
            format.maximumFractionDigits = decimals
            format.minimumFractionDigits = decimals
            return format.format(value)
        }

        // Built-in themes map to a night mode, the others to a style resource
        fun getThemeResId(themeSetting: String): Int = when (themeSetting) {
            "Light" -> AppCompatDelegate.MODE_NIGHT_NO
            "Dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "System Default" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            "Original" -> AppCompatDelegate.MODE_NIGHT_NO
            "Original Dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "Night Sky" -> ThemeIds.ID_THEME_NIGHTSKY
            "Cream n Oreo" -> ThemeIds.ID_THEME_CREAM_N_OREO
            "Lemon Blues" -> ThemeIds.ID_THEME_LEMON_BLUES
            "Sea" -> ThemeIds.ID_THEME_SEA
            "GreenAsh" -> ThemeIds.ID_THEME_GREEN_ASH
            else -> -1
        }

        fun isCarryForward(context: Context): Boolean {
            return SettingsStore(context).getBoolean(CARRY_FORWARD)
        }

        fun loadDateFormat(context: Context) {
            // Overwrites the shared DateHelper.DATE_FORMAT field with the stored pattern for every
            // later reader.
            DateHelper.DATE_FORMAT = SettingsStore(context).getString(DATE_FORMAT)
        }

        fun applyLanguage(context: Context) {
            // forLanguageTags accepts a comma-separated list of BCP 47 tags, which AppCompat
            // applies as the app's locales.
            val lang = LocaleListCompat.forLanguageTags(SettingsStore(context).getString(LANGUAGE))
            AppCompatDelegate.setApplicationLocales(lang)
        }

        fun loadImage(photoPath: String?, imageView: ImageView, context: Context) {
            val imgFile = if (photoPath != null) File(photoPath) else null

            // An existing file is shown by URI; otherwise photoPath is taken as the name of a
            // drawable in this package.
            if (imgFile != null && imgFile.exists()) {
                val imgUri = Uri.fromFile(imgFile)
                imageView.setImageURI(imgUri)
            } else {
                // getIdentifier returns 0 when no drawable by that name exists.
                val resourceId = if (photoPath != null) context.resources.getIdentifier(photoPath, "drawable", context.packageName) else 0
                imageView.setImageResource(resourceId)
            }
        }

        fun getThemeColor(context: Context?, color: String): String {
            // Maps a color to its partner at the same index in the other palette, e.g. "#C51162"
            // in dark mode becomes "#F48FB1" and "#F48FB1" in light mode becomes "#C51162"; colors
            // in neither palette come back unchanged.
            return if (isDarkMode(context!!)) {
                if (lightColors.indexOf(color) != -1)
                    darkColors[lightColors.indexOf(color)]
                else color
            } else if (darkColors.indexOf(color) != -1) {
                lightColors[darkColors.indexOf(color)]
            } else color
        }

        fun getColorPalette(context: Context): Array<String> {
            return if (isDarkMode(context)) darkColors else lightColors
        }

        fun setupAmountInput(context: Context, amountText: EditText, rootView: View): CalculatorKeypad? {
            // With the calculator setting on, the field gets a CalculatorKeypad bound to rootView,
            // and the caller receives that keypad; otherwise the result is null.
            return if (SettingsStore(context).getBoolean(HAS_CALCULATOR)) {
                amountText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                CalculatorKeypad(rootView, amountText)
            } else {
                amountText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                // The plain numeric path drops any focus-change and click listeners on the field.
                amountText.onFocusChangeListener = null
                amountText.setOnClickListener(null)
                null
            }
        }

        fun applyAppTheme(context: Application) {
            val themeSetting = SettingsStore(context).getString(THEME_SETTING)
            val themeResId = getThemeResId(themeSetting)

            when {
                // The five built-in names set the night mode returned by getThemeResId; "Dynamic
                // Theme" is handed to DynamicTheme; any other value forces light night mode.
                getThemeNames().contains(themeSetting) -> {
                    AppCompatDelegate.setDefaultNightMode(themeResId)
                }

                themeSetting == "Dynamic Theme" -> {
                    DynamicTheme.applyTheme(context)
                }

                else -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }

        fun applyActivityTheme(context: android.app.Activity) {
            val themeSetting = SettingsStore(context).getString(THEME_SETTING)
            val themeResId = getThemeResId(themeSetting)

            when {
                getThemeNames().contains(themeSetting) -> {
                    // Built-in names share one style, ID_THEME_SYSTEM_DEFAULT, and leave light or
                    // dark to the night mode set by applyAppTheme.
                    context.setTheme(ThemeIds.ID_THEME_SYSTEM_DEFAULT)
                }

                themeSetting == "Dynamic Theme" -> {
                    DynamicTheme.applyTheme(context.application)
                }

                else -> {
                    // Other names use the style id from getThemeResId.
                    context.setTheme(themeResId)
                }
            }
        }

        /**
         * Both palettes hold twelve entries whose positions pair a light color with its dark
         * partner; reordering one array without the other breaks getThemeColor.
         */
        private val lightColors = arrayOf(
            "#C51162", "#AA00FF", "#6200EA", "#304FFE", "#0091EA", "#00BFA5",
            "#00C853", "#64DD17", "#AEEA00", "#FFAB00", "#FF6D00", "#5D4037"
        )

        private val darkColors = arrayOf(
            "#F48FB1", "#CE93D8", "#B39DDB", "#9FA8DA", "#90CAF9", "#80CBC4",
            "#A5D6A7", "#C5E1A5", "#E6EE9C", "#FFE082", "#FFCC80", "#BCAAA4"
        )

        fun removeTimeZoneOffset(timeInMillis: Long): Date {
            val timeZone = TimeZone.getDefault()
            // The zone's offset at the given date, including any daylight-saving shift, as
            // used by addTimeZoneOffset.
            val offset = timeZone.getOffset(timeInMillis)
            return Date(timeInMillis - offset)
        }
    }

}
