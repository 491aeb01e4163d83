/*
 * Handles a profile picked on the search screen by storing it in the view model, pushing it to the
 * account selector, then reapplying filters.
 */
package com.caltetec.padmaja.expense.activities

import app.profile.ui.ProfileData

class SearchSelectionCallback(private val activity: SearchActivity) : (ProfileData) -> Unit {
    override fun invoke(selected: ProfileData) { onAccountChosen(selected) }

    fun onAccountChosen(selected: ProfileData) {
        activity.getViewModel().selectProfile(selected)
        activity.binding.accountSelector.setProfile(selected)
        activity.applyFilters()
    }
}
