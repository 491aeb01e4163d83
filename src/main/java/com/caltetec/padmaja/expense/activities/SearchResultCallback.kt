/*
 * Result callback that acts only when which is 0: it searches all records for the stored query,
 * delivers them to the activity and flags MainActivity.refreshTabs.
 */
package com.caltetec.padmaja.expense.activities

import com.caltetec.padmaja.expense.ExpenseDatabase

class SearchResultCallback(private val activity: SearchActivity, private val query: String) : (Int) -> Unit {
    override fun invoke(which: Int) { onResult(which) }

    fun onResult(which: Int) {
        if (which == 0) {
            val results = ExpenseDatabase(activity.baseContext).searchAll(query)
            activity.onResultsReady(results, query)
            MainActivity.refreshTabs = true
        }
    }
}
