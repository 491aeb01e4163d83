/*
 * Callback that WritePdfTask calls on the UI thread after writing finishes.
 */
package com.caltetec.padmaja.expense;

interface WritingPdfCompleteListener {

    void writingCompleted();
}
