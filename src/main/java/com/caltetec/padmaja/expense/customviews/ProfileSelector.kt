/*
 * Shows the current profile on a chip-style button and lets the user pick another profile from a
 * bottom sheet. Tapping the button builds a new sheet holding a profile list. Clicks in that list
 * go to a handler that calls bindProfile, then the stored callback, then dismisses the sheet.
 * setOnProfileSelected must run before any pick, because the lateinit callback is read at click
 * time.
 */
package com.caltetec.padmaja.expense.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltetec.padmaja.expense.profile.views.ProfileListView
import databinding.ProfileSelectorBinding
import model.Profile
import res.AppStrings
import util.IconUtils

class ProfileSelector @JvmOverloads constructor(private val activity: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : ConstraintLayout(activity, attrs, defStyleAttr) {
    private var binding: ProfileSelectorBinding
    internal lateinit var updateOnProfileSelected: (Profile) -> Unit

    init {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ProfileSelectorBinding.inflate(inflater, this, true)
        binding.btnSelectProfile.setOnClickListener { view -> showProfilePicker(view) }
    }

    private fun showProfilePicker(view: View?) {
        // A new dialog and list are built on every tap, so the profiles are read again from the
        // repository each time.
        val dialog = BottomSheetDialog(activity)
        dialog.setTitle(AppStrings.selectProfileTitle)
        val profileList = ProfileListView(activity)
        profileList.setOnProfileClickListener(ProfileClickHandler(this, dialog))
        dialog.setContentView(profileList)
        dialog.show()
    }

    fun bindProfile(profile: Profile) {
        binding.btnSelectProfile.text = profile.name
        // If the icon cannot be turned into a drawable, the name is still shown and the chip keeps
        // its earlier icon.
        try {
            binding.btnSelectProfile.chipIcon = IconUtils.getDrawable(profile.icon, activity)
        } catch (e: Exception) {
        }
    }

    fun setOnProfileSelected(update: (Profile) -> Unit) {
        updateOnProfileSelected = update
    }
}
