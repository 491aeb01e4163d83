/*
 * A suspending function that asks the main thread to show the progress bar and then works out the
 * account label. A string of ten or more characters is returned as is. A non-string value gives
 * "Empty".
 */
package com.caltetec.padmaja.expense.activities

import account.list.AccountInfo
import android.os.Handler
import android.view.View
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

internal class LoadAccountNameCoroutine(
    private val multiple: PDFPreviewActivityMultiple,
    private val accountName: Any?,
    private val accountInfoArrayList: ArrayList<AccountInfo>,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val handler = Handler(multiple.mainLooper)
        // The view change is posted to the main looper, so it runs on the main thread. It may run
        // after this function has returned.
        handler.post(Runnable { showProgressBar(multiple) })
        return if (accountName is String) {

            // names shorter than ten characters are replaced by the selected account names
            val accountNameString =
                if ((accountName as String).length < 10)
                    // For example, "Food" has four characters, so with accounts Cash and Bank it
                    // becomes "Cash, Bank". An empty list gives an empty string.
                    accountInfoArrayList.joinToString(", ") { it.accountName } else accountName as String

            accountNameString
        } else {
            "Empty"
        }
    }

    private fun showProgressBar(multiple: PDFPreviewActivityMultiple) {
        multiple.binding.progressBar.visibility = View.VISIBLE
    }
}
