/*
 * A settings row with a custom layout showing backup info text, a progress indicator and a button.
 * Each setter stores its value and calls notifyChanged, so the next bind applies it.
 */
package com.caltetec.padmaja.expense

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.chart.SettingsFragment
import app.expense.ui.LayoutIds
import app.expense.ui.ViewIds

/** The "last backup" row of the settings: the last backup's time and size, a progress while backing up and a back-up button. */
class LastBackupPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    private var clickListener: View.OnClickListener? = null
    private var inProgress = false
    private var infoText: CharSequence? = null

    init {
        layoutResource = LayoutIds.preferenceLastBackup
    }

    fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
        notifyChanged()
    }

    fun showProgress() {
        inProgress = true
        notifyChanged()
    }

    fun hideProgress() {
        inProgress = false
        notifyChanged()
    }

    fun setInfoText(text: CharSequence) {
        infoText = text
        notifyChanged()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // A null listener removes any click handler from the button.
        holder.findViewById(ViewIds.backupButton).setOnClickListener(clickListener)
        // True shows the progress view; false hides it and takes it out of the layout.
        holder.findViewById(ViewIds.backupProgress).visibility = if (inProgress) View.VISIBLE else View.GONE
        (holder.findViewById(android.R.id.summary) as TextView).apply {
            // Text given through setInfoText wins on every later bind; until then, the last_backup
            // string is filled with the formatted backup time and the stored file size.
            text = infoText ?: String.format(
                context.getString(R.string.last_backup),
                SettingsFragment.formatBackupTime(context.applicationContext),
                SettingsStore(context).getString(SettingsStore.ChangeKey.FILE_SIZE)
            )
            visibility = View.VISIBLE
        }
    }
}
