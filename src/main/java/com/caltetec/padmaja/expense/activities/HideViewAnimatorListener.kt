package com.caltetec.padmaja.expense.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Listener that sets a view to INVISIBLE when the animation ends, unless the view is meant to
 * stay visible.
 */
class HideViewAnimatorListener : AnimatorListenerAdapter {
    private val visible: Boolean
    private val view: View

    constructor(visible: Boolean, view: View) {
        this.visible = visible
        this.view = view
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!this.visible) {
            super.onAnimationEnd(animation)
            this.view.visibility = View.INVISIBLE
        }
    }
}
