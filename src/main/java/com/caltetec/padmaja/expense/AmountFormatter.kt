// Formats the amounts stored in the database (whole hundredths, e.g. "1250" for 12.50) for display, and reads typed amounts back into that form.
package com.caltetec.padmaja.expense

import android.content.Context
import app.category2.ThemeColors
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class AmountFormatter(private val context: Context) {

    // The setting holds "CODE - Name", e.g. "INR - Indian Rupee"; an unknown code gives null
    private val currency: Currency? = try {
        Currency.getInstance(
            SettingsStore(context).getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY).trim().substringBefore(" ")
        )
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * Decimals shown and accepted for the chosen currency, at most the two that are stored.
     */
    fun getFractionDigits(): Int {
        val digits = currency?.defaultFractionDigits ?: STORED_DECIMALS
        return if (digits < 0) STORED_DECIMALS else minOf(digits, STORED_DECIMALS)
    }

    /**
     * With withCurrency the amount is shown with the currency symbol and grouping in the app's
     * language; without it as a plain number in the default locale, e.g. "1234.50", which is
     * what the amount fields accept and what correctAmount reads back.
     */
    fun formatAmount(amount: String?, withCurrency: Boolean): String {
        val format = if (withCurrency && currency != null) {
            NumberFormat.getCurrencyInstance(ThemeColors.getLocale(context)).also { it.currency = currency }
        } else {
            // The fields take only '-' for a negative, not a locale's true minus sign (U+2212)
            NumberFormat.getNumberInstance(Locale.getDefault()).also { it.isGroupingUsed = false; (it as DecimalFormat).negativePrefix = "-" }
        }
        format.minimumFractionDigits = getFractionDigits()
        format.maximumFractionDigits = getFractionDigits()
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(toDecimal(amount))
    }

    /**
     * The stored amount as a plain decimal string with a dot, e.g. "1250" gives "12.50".
     */
    fun toRawAmount(amount: String?): String = toDecimal(amount).toPlainString()

    private fun toDecimal(amount: String?): BigDecimal =
        if (amount.isNullOrBlank()) BigDecimal.ZERO.setScale(STORED_DECIMALS)
        else BigDecimal(amount.trim()).movePointLeft(STORED_DECIMALS)

    companion object {
        private const val STORED_DECIMALS = 2

        /**
         * Turns a typed or plainly formatted amount into the stored form, e.g. "12.5" gives 1250.
         * Anything but digits, a minus sign and decimalSeparator is dropped; an empty or
         * malformed amount throws NumberFormatException.
         */
        @JvmOverloads
        fun correctAmount(
            amount: String,
            decimalSeparator: Char = DecimalFormatSymbols.getInstance().decimalSeparator
        ): BigInteger {
            val cleaned = amount.filter { it.isDigit() || it == '-' || it == decimalSeparator }
                .replace(decimalSeparator, '.')
            return BigDecimal(cleaned).movePointRight(STORED_DECIMALS)
                .setScale(0, RoundingMode.HALF_UP).toBigInteger()
        }
    }
}
