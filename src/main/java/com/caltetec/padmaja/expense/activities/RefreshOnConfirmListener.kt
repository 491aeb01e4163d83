/*
 * Hides the activity's overlay only when the floating popup is dismissed with confirmation.
 */
package com.caltetec.padmaja.expense.activities

import app.expense.ui.FloatingPopup

class RefreshOnConfirmListener(private val activity: MainActivity) : FloatingPopup.OnDismissListener {
    override fun onDismissed(confirmed: Boolean) {
        if (confirmed) {
            activity.hideOverlay()
        }
    }
}
