package app.chart

import app.expense.ui.DateHelper
import utils.ThemeColors

class TotalAmountObserver(private val sheet: ExpenseEntrySheet) : (Long) -> Unit {
    override operator fun invoke(calendar: Long) {
        sheet.binding.dateText.text =
            DateHelper(sheet.context).format(ThemeColors.toCalendar(calendar), sheet.dateFormat)
    }
}
