/*
 * Applies a newly chosen profile, together with the profile sheet, to the activity. The call is
 * skipped when the new profile equals the current one.
 */
package com.caltetec.padmaja.expense.activities

import app.profile.ui.ProfileData
import app.profile.ui.ProfileSheet

internal class ProfileChangeHandler(
    private val activity: MainActivity,
    private val profileSheet: ProfileSheet,
) : Function1<ProfileData, Unit> {
    override fun invoke(profileData: ProfileData) {
        if (activity.profile != profileData) {
            activity.applyProfile(profileData, profileSheet)
        }
    }
}
