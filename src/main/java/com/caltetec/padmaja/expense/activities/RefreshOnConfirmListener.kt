package com.caltetec.padmaja.expense.activities

import app.expense.ui.FloatingPopup

class RefreshOnConfirmListener(private val activity: MainActivity) : FloatingPopup.Listener {
    override fun onConfirmed(confirmed: Boolean) {
        if (confirmed) {
            activity.hideOverlay()
        }
    }
}
