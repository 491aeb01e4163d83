/*
 * Supplies view model creation extras from the optional producer.
 */
package com.caltetec.padmaja.expense.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider (
    private val extrasProducer: Function0<*>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // If there is no producer, or it returns null, the activity's defaults are used. A
        // non-null result that is not a CreationExtras makes the cast throw.
        val extras = if (extrasProducer != null) extrasProducer.invoke() as CreationExtras? else null
        val result = extras ?: activity.defaultViewModelCreationExtras
        return result
    }
}
