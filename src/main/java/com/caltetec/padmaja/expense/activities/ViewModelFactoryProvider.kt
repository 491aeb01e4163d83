/*
 * Hands out the activity's default ViewModelProvider.Factory, reading the property on each call
 * rather than keeping a copy.
 */
package com.caltetec.padmaja.expense.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    private val activity: ComponentActivity

    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
