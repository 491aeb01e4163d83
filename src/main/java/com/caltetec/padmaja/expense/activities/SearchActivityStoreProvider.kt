/*
 * Yields the activity's view-model store on each call, wherever a store-producing function is
 * expected.
 */
package com.caltetec.padmaja.expense.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SearchActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore { return activity.viewModelStore }
}
