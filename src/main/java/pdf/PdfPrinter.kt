/*
 * Prints a WebView's PrintDocumentAdapter to a PDF file: lays the document out on A4 and asks the
 * adapter to write every page into the file, then calls the listener.
 */
package pdf

import android.content.Context
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import com.caltetec.padmaja.expense.ExpenseReportGenerator
import java.io.File

/**
 * The private constructor means instances come only from getInstance.
 */
class PdfPrinter private constructor() {

    fun print(context: Context, adapter: PrintDocumentAdapter, file: File?, listener: ExpenseReportGenerator.OnFinishListener) {
        // The page is laid out as A4 at 600 dpi with no margins, so the adapter's own page content
        // decides the whitespace.
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        // The adapter expects onStart, then onLayout, then onWrite, then onFinish; every path
        // below ends in onFinish.
        adapter.onStart()
        // A null old layout marks this as the first layout. The trailing null passes no extras.
        adapter.onLayout(null, attributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                // MODE_TRUNCATE clears an older, longer file so it leaves no stale bytes after the
                // new PDF.
                val descriptor = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_READ_WRITE)
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(),
                    object : PrintDocumentAdapter.WriteResultCallback() {
                        // The descriptor is closed before the listener runs, so the file is
                        // complete when the listener reads it.
                        override fun onWriteFinished(pages: Array<out PageRange>?) {
                            descriptor.close()
                            adapter.onFinish()
                            listener.onFinished()
                        }

                        // On a failed or cancelled write, the file is closed and the adapter
                        // finished, but the listener is not called.
                        override fun onWriteFailed(error: CharSequence?) {
                            descriptor.close()
                            adapter.onFinish()
                        }

                        override fun onWriteCancelled() {
                            descriptor.close()
                            adapter.onFinish()
                        }
                    })
            }

            // Layout ended before a file was opened, so only the adapter needs finishing.
            override fun onLayoutFailed(error: CharSequence?) {
                adapter.onFinish()
            }

            override fun onLayoutCancelled() {
                adapter.onFinish()
            }
        }, null)
    }

    companion object {
        /**
         * Created on the first getInstance call and reused after that. PdfPrinter keeps no state
         * between prints.
         */
        private var instance: PdfPrinter? = null

        @JvmStatic
        fun getInstance(): PdfPrinter? {
            if (instance == null) {
                instance = PdfPrinter()
            }
            return instance
        }
    }
}
