/*
 * Shows a banner that stays hidden once dismissed, using a flag kept in the preference store. On
 * creation the flag is read, and the banner is hidden if it is set. The dismiss button hides the
 * banner at once and writes the flag, so later instances start hidden.
 */
package com.caltetec.padmaja.expense.customviews.prominentfeature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltetec.padmaja.expense.PreferenceStore
import com.caltetec.padmaja.expense.PreferenceStore.PreferenceKey
import databinding.BannerBinding

class Banner @JvmOverloads constructor(activity: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(activity, attrs, defStyleAttr) {
    private var binding: BannerBinding

    init {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BannerBinding.inflate(inflater, this, true)
        binding.btnDismiss.setOnClickListener({ view -> dismissBanner(activity, view) })
        if (PreferenceStore(activity).get(PreferenceKey.PROMINENT_BANNER_DISMISSED)) {
            binding.root.visibility = View.GONE
        }
    }

    private fun dismissBanner(activity: Context, view: View?) {
        binding.root.visibility = View.GONE
        // Writing the flag, not just hiding the view, is what keeps the banner gone on new
        // screens.
        PreferenceStore(activity).set(PreferenceKey.PROMINENT_BANNER_DISMISSED, true)
    }

    // The listener is currently not stored or notified.
    fun setOnDismissListener(onDismissListener: OnDismissListener) {

    }

    interface OnDismissListener {

    }
}
