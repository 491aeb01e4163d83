/*
 * Dialog-choice callback that acts only for choice 0: it runs searchAll on the stored query, hands
 * the results to the activity and raises MainActivity.refreshTabs.
 */
package com.caltetec.padmaja.expense.activities

import com.caltetec.padmaja.expense.ExpenseDatabase

class SearchConfirmCallback(private val activity: SearchActivity, private val query: String) : (Int) -> Unit {
    override fun invoke(action: Int) { onConfirmed(action) }

    fun onConfirmed(action: Int) {
        if (action == 0) {
            val results = ExpenseDatabase(activity.baseContext).searchAll(query)
            activity.onResultsReady(results, query)
            MainActivity.refreshTabs = true
        }
    }
}
