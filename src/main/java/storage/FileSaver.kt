/*
 * Copies the PDF that ExpenseReportGenerator.savePdf left in cacheDir/daytoday to the document the
 * user picked, and deletes the cached copy afterwards.
 */
package storage

import android.content.Context
import android.net.Uri
import java.io.File

class FileSaver(private val context: Context) {
    private val cachedFile = File(File(context.cacheDir, "daytoday"), "Day-To-Day_Expenses.pdf")

    fun save(uri: Uri?) {
        if (uri == null || !cachedFile.exists()) return
        context.contentResolver.openOutputStream(uri)?.use { output ->
            cachedFile.inputStream().use { it.copyTo(output) }
        }
    }

    fun cleanUp() {
        cachedFile.delete()
    }
}
