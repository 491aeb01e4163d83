/*
 * Passes each Transaction it receives to the sheet's storeRecord.
 */
package app.chart

import model.Transaction

class UpdateRecordReference(private val sheet: ExpenseEntrySheet) : (Transaction) -> Unit {
    override fun invoke(it: Transaction) {
        sheet.storeRecord(it)

    }

}
