/*
 * Passes each received transaction to the activity's resetForm. A null receiver, or one that is
 * not a MainActivity, makes the cast throw.
 */
package com.caltetec.padmaja.expense.activities

import model.Transaction

internal class InsertAndUpdateReference(private val receiver: Any?) : (Transaction) -> Unit {
    override fun invoke(transaction: Transaction) {
        insertTransaction(transaction)
    }

    fun insertTransaction(transaction: Transaction) {
        (receiver as MainActivity).resetForm(transaction)
    }
}
