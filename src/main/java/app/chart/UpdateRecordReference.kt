package app.chart

import com.caltetec.padmaja.expense.models.Transaction

class UpdateRecordReference(private val sheet: ExpenseEntrySheet) : (Transaction) -> Unit {
    override fun invoke(it: Transaction) {
        sheet.updateRecord(it)

    }

}
