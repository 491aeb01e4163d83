/*
 * Shows a Long time value in the sheet's label, with the time-zone offset removed and the sheet's
 * date format applied.
 */
package app.chart

import app.expense.ui.DateHelper
import app.category2.ThemeColors

class TotalAmountObserver(private val sheet: ExpenseEntrySheet) : (Long) -> Unit {
    override operator fun invoke(calendar: Long) {
        sheet.binding.label.text =
            DateHelper(sheet.context).formatDate(ThemeColors.removeTimeZoneOffset(calendar), sheet.dateFormat)
    }
}
