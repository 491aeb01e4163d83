/*
 * Yields the activity's default view-model factory on each call, as a plain function value.
 */
package com.caltetec.padmaja.expense.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SearchActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory { return activity.defaultViewModelProviderFactory }
}
