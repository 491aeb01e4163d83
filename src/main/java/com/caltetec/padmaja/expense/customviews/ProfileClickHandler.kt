/*
 * Handles a profile tap in the picker sheet by showing that profile on the selector, passing it to
 * the selector's callback, and then closing the sheet.
 */
package com.caltetec.padmaja.expense.customviews

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltetec.padmaja.expense.profile.ProfileListAdapter
import model.Profile

internal class ProfileClickHandler(private val selector: ProfileSelector, private val dialog: BottomSheetDialog) : ProfileListAdapter.OnProfileClickListener {
    override fun onProfileClick(profile: Profile) {
        selector.bindProfile(profile)
        selector.updateOnProfileSelected(profile)
        dialog.dismiss()
    }
}
