/*
 * Toggle listener that, whichever way the toggle goes, reruns searchAll on the stored query,
 * passes the results to the activity and sets MainActivity.refreshTabs.
 */
package com.caltetec.padmaja.expense.activities

import app.expense.ui.ToggleListener
import com.caltetec.padmaja.expense.ExpenseDatabase

class SearchDialogConfirmListener(private val activity: SearchActivity, private val query: String) : ToggleListener  {
    override fun onToggle(checked: Boolean) {
        val results = ExpenseDatabase(activity.baseContext).searchAll(query)
        activity.onResultsReady(results, query)
        MainActivity.refreshTabs = true
    }
}
