/*
 * Builds PDF reports on a background thread from VaravuSelavu's monthly data, then notifies the
 * listener on the UI thread. With a null month it calls createPdf once for each year from
 * getAllYears; otherwise it calls it once for the given month value. createPdf names the file
 * after the first four characters of the first entry's date. It writes a title with a timestamp,
 * then one table per FrameData holding the date, an income sub-table and an expense sub-table. IO
 * and document errors are only logged, and writingCompleted still runs afterwards.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Only params[0] is used, as the Context for VaravuSelavu; the String result is always "" and
 * onPostExecute ignores it.
 */
public class WritePdfTask extends AsyncTask<Context, String, String> {
	String month;
	WritingPdfCompleteListener wpl;

	public WritePdfTask(WritingPdfCompleteListener wpl, String month) {
		this.wpl = wpl;
		this.month = month;
	}

	@Override
	protected void onPostExecute(String s) {
		wpl.writingCompleted();
	}

	@Override
	protected String doInBackground(Context... params) {
		if (month == null) {
			VaravuSelavu vs = new VaravuSelavu(params[0]);
			ArrayList<String> year = vs.getAllYears();
			System.out.println("year cout" + year.size());
			for (int i = 0; i < year.size(); i++)
				try {
					VaravuSelavu vs1 = new VaravuSelavu(params[0]);
					// Each year is passed with "-%" appended, in the same argument that otherwise
					// carries the month value.
					ArrayList<FrameData> vp = vs1.getMonthly(year.get(i) + "-%",
							false);
					// The try sits inside the loop, so a failure for one year is logged and the
					// remaining years are still written.
					createPdf(vp);
					System.out.println("years " + year.get(i));
				} catch (IOException e) {
					Log.d("io", "io");
				} catch (DocumentException e) {
					Log.d("de", "de");
				}
		} else {
			try {
				VaravuSelavu vs = new VaravuSelavu(params[0]);
				ArrayList<FrameData> fd = vs.getMonthly(month, false);
				createPdf(fd);
			} catch (IOException e) {
				Log.d("io", "io");
			} catch (DocumentException e) {
				Log.d("de", "de");
			}
		}
		return "";
	}

	private void createPdf(ArrayList<FrameData> fd) throws IOException,
			DocumentException {
		DecimalFormat df = new DecimalFormat("#0.00");
		// Needs at least one entry whose date has four or more characters. The name depends only
		// on those characters, so a single-month run writes over the file of the same name, and
		// FileOutputStream truncates it.
		String mPath = Environment.getExternalStorageDirectory()
				+ "/Expense/"
				+ "Day-To-Day_Expenses_"
				+ String.copyValueOf(
						fd.get(0).date.toCharArray(), 0, 4)
				+ ".pdf";
		File mFile = new File(mPath);
		// Creates the Expense folder if it is missing; ShowPdfActivity lists PDFs from this same
		// folder.
		mFile.getParentFile().mkdirs();
		Document document = new Document();
		PdfWriter.getInstance(document, new FileOutputStream(mFile));
		document.open();
		document.addCreationDate();
		String timeStamp = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm")
				.format(Calendar.getInstance().getTime());
		Font fontTitle = new Font();
		fontTitle.setSize(22);
		document.add(new Phrase("Day-To-Day Expenses\nCreated on "
				+ timeStamp, fontTitle));
		document.add(new Phrase(" \n\n "));
		document.addHeader("Day-To-Day Expenses", "UTF-8");

		for (int i = 0; i < fd.size(); i++) {
			// In the two-column main table the date cell spans both columns, and the income and
			// expense sub-tables become the next two cells side by side.
			PdfPTable tableMain = new PdfPTable(2);
			Font datefont = new Font();
			datefont.setColor(BaseColor.BLUE);
			datefont.setSize(20);
			datefont.setStyle(Font.BOLD);
			PdfPCell dateCell = new PdfPCell(new Phrase(fd.get(i).date,
					datefont));
			dateCell.setColspan(2);
			dateCell.setBorder(Rectangle.NO_BORDER);
			tableMain.addCell(dateCell);
			PdfPTable tableInc = new PdfPTable(2);
			Font boldFont = new Font();
			boldFont.setSize(17);
			boldFont.setStyle(Font.BOLD);
			PdfPCell incomeCell = new PdfPCell(new Phrase("Income", boldFont));
			incomeCell.setColspan(2);
			tableInc.addCell(incomeCell);
			for (int j = 0; j < fd.get(i).lname.size(); j++) {
				Font normalFont = new Font();
				normalFont.setSize(17);
				normalFont.setStyle(Font.NORMAL);
				tableInc.addCell(new PdfPCell(new Phrase(fd.get(i).lname.get(j),
						normalFont)));
				PdfPCell income = new PdfPCell(new Phrase((df.format(fd.get(i).lamt
						.get(j).intValue() / 100.0)) + " ", normalFont));
				income.setHorizontalAlignment(Element.ALIGN_RIGHT);
				tableInc.addCell(income);
			}
			PdfPCell incomCell = new PdfPCell(tableInc);
			incomCell.setBorder(Rectangle.NO_BORDER);
			tableMain.addCell(incomCell);
			PdfPTable tableExp = new PdfPTable(2);
			PdfPCell expenseCell = new PdfPCell(new Phrase("Expense", boldFont));
			expenseCell.setColspan(2);
			tableExp.addCell(expenseCell);
			for (int j = 0; j < fd.get(i).rname.size(); j++) {
				Font normalFont = new Font();
				normalFont.setSize(17);
				normalFont.setStyle(Font.NORMAL);
				tableExp.addCell(new PdfPCell(new Phrase(fd.get(i).rname.get(j),
						normalFont)));
				PdfPCell expense = new PdfPCell(new Phrase((df.format(fd.get(i).ramt
						.get(j).intValue() / 100.0)) + " ", normalFont));
				expense.setHorizontalAlignment(Element.ALIGN_RIGHT);
				tableExp.addCell(expense);
			}
			tableMain.addCell(new PdfPCell(tableExp));
			document.add(tableMain);
			document.add(new Phrase(" "));
		}
		// Closing finishes and writes out the file; an exception thrown earlier skips this.
		document.close();
	}
}
