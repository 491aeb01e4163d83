/*
 * Turns the expense records into an HTML report and hands it to the Android print framework, and
 * also starts a separate PDF-writing task behind a progress dialog. doWebViewPrint builds the
 * report: either one month via singleMonth, or every stored month grouped by year, with a yearly
 * summary table from newYearlyReport after each year. The HTML is loaded into an off-screen
 * WebView, and only when that page finishes loading does createWebPrintJob pass the WebView's
 * print adapter to PrintManager. doWebViewPrint also sets the shared dateFormatSymbols that
 * singleMonth uses for month names. Amounts are stored as hundredths and divided by 100 for
 * display.
 */
package com.caltetec.padmaja.expense;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.preference.PreferenceManager;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PDFPrinter {

    /**
     * Holds the WebView being printed between doWebViewPrint and the page-finished callback;
     * createWebPrintJob reads this field rather than its parameter, and the callback clears it
     * once the print job is queued.
     */
    WebView mWebView;
    /**
     * Amounts are stored as whole hundredths, so dividing by this float gives the displayed value,
     * e.g. 12345 / 100f formatted by df gives 123.45.
     */
    float hundred = 100f;
    DecimalFormat df=new DecimalFormat("#0.00");
    ProgressDialog progressDialog;
    /**
     * Set by doWebViewPrint with the app's own month names; singleMonth formats its captions with
     * it, so singleMonth expects doWebViewPrint to have run first.
     */
    DateFormatSymbols dateFormatSymbols;
    Context context;


    public PDFPrinter(Context context)
    {
        this.context=context;
    }

   /**
    * Shows a spinner that cannot be cancelled, then runs WritePdfTask with the given data; the
    * listener passed to the task closes the dialog and shows a toast when the task reports
    * completion, so the dialog stays up until then.
    */
   public void writePdf(String data) {
       System.out.println("outside");
       progressDialog = new ProgressDialog(context);
       progressDialog.setMessage("Writing PDF");
       progressDialog.setIndeterminate(true);
       progressDialog.setCancelable(false);
       progressDialog.show();

        WritePdfTask w= new WritePdfTask(new WritingPdfCompleteListener() {
            @Override
            public void writingCompleted() {
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(context,"Saved as PDF",Toast.LENGTH_LONG).show();

            }
        },data);
       w.execute(context);


   }




    /**
     * Builds the full HTML report and loads it into a new WebView; printing happens later in
     * onPageFinished. A null dateArg prints every month in the table, otherwise dateArg is a
     * single month pattern passed straight to singleMonth.
     */
    public void doWebViewPrint(String dateArg) {
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("finished", "page finished loading " + url);

                // Printing starts only here because the adapter must render a fully loaded page,
                // and loadDataWithBaseURL returns before loading is done.
                createWebPrintJob(view,context);

                mWebView = null;
            }
        });

        Locale current;
        // API 24 and later expose a locale list whose first entry is the primary one; older
        // versions only have the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            current = context.getResources().getConfiguration().getLocales().get(0);
        else
            current = this.context.getResources().getConfiguration().locale;
        dateFormatSymbols = new DateFormatSymbols(current);
        String[] months = context.getResources().getStringArray(R.array.full_months);
        // Replacing the month names makes the MMMM patterns print the app's full_months strings
        // instead of the locale's own names.
        dateFormatSymbols.setMonths(months);


        /* Generate an HTML document on the fly:*/
        StringBuilder htmlDocument = new StringBuilder();
        htmlDocument.append("<html><body>");
        htmlDocument.append("<h1 align='center'>" + context.getString(R.string.app_name)+"</h1>");
        Date d=new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy , hh:mm aa",dateFormatSymbols);
        htmlDocument.append("<h5>"+ sdf.format(d)+"</h5>");

        if (dateArg == null) {
            SQLiteDatabase db = new VaravuSelavu(context).getReadableDatabase();
            // Each row is a distinct leading part of the date, one per month, ordered by date so
            // that months of the same year arrive together; the yearly grouping below depends on
            // that order.
            String query = "select distinct substr(date,0,9) from transaction_table order by date(date)";
            Cursor cursor = db.rawQuery(query, null);
            List<String> dates = new ArrayList<String>();
            while (cursor.moveToNext()) {
                // The appended % turns the prefix into a pattern for the month, e.g. 2017-03-
                // becomes 2017-03-%, which split on - still yields 2017 and 03 as year and month.
                dates.add(cursor.getString(0) + "%");
            }
            cursor.close();
            db.close();
            // With no transactions nothing is loaded or printed, and mWebView is never set.
            if (dates.size() == 0) {
                Toast.makeText(context, "Empty data", Toast.LENGTH_LONG).show();
                return;
            }
            // prev tracks the year whose months are being written; it starts from the first row so
            // the first year heading is emitted before the loop.
            int prev = Integer.parseInt(dates.get(0).split("-")[0]);
            int cur = prev;
            htmlDocument.append("<h2 align='center'>" + prev + "</h2>");
            for (String date : dates) {
                String yuegs[] = date.split("-");
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, Integer.parseInt(yuegs[0]));
                c.set(Calendar.MONTH, Integer.parseInt(yuegs[1]) - 1);
                // The day is pinned to 10 so setting the month cannot roll over: if today is the
                // 31st, setting February would otherwise move the date into March.
                c.set(Calendar.DATE, 10);
                cur = c.get(Calendar.YEAR);
                Log.d("prev", "prev=" + prev + " cur" + cur + " date " + date);
                // When the year changes, the finished year gets its summary table and the new year
                // starts on a fresh page, e.g. rows 2016-12-% then 2017-01-% close 2016 and open a
                // 2017 heading.
                if (cur != prev) {
                    String y = newYearlyReport(prev);
                    htmlDocument.append(y);
                    htmlDocument.append("<h2 style='page-break-before : always' align='center'>" + cur + "</h2>");
                    prev = cur;
                }
                htmlDocument.append(singleMonth(date));
            }
            // The last year never sees a year change inside the loop, so its summary is added
            // here.
            htmlDocument.append(newYearlyReport(cur));
            db.close();
        } else {
            htmlDocument.append(singleMonth(dateArg));
        }
        htmlDocument.append("</body></html>");

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // With a null base URL and inline data the page needs no network; wide viewport with
        // overview mode scales the 100% width tables to fit the page.
        webView.loadDataWithBaseURL(null, htmlDocument.toString(), "text/HTML", "UTF-8", null);

        // Keep a reference to WebView object until you pass the PrintDocumentAdapter
        // to the PrintManager
        mWebView = webView;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void createWebPrintJob(WebView webView, Context context){

        PrintManager printManager=(PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        String jobName = context.getString(R.string.app_name) + " Document";


        PrintAttributes printAttributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 200, 200))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

        Calendar c = Calendar.getInstance();
        c.setTime(MainActivity2.date);


        // The document name carries the year of MainActivity2.date, e.g. a date in 2017 gives
        // Expense/Day-To-Day_Expenses_2017.pdf.
        String path = "Expense/Day-To-Day_Expenses_" + c.get(Calendar.YEAR)+".pdf";


        PrintDocumentAdapter adapter = null;
        // Only the Lollipop overload accepts a document name; older devices get the default name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            adapter = mWebView.createPrintDocumentAdapter(path);
        else
            adapter = mWebView.createPrintDocumentAdapter();
        printManager.print(jobName, adapter, printAttributes);

    }

    /*
       this api should generate a yearly report
     */
    private String newYearlyReport(int yr) {
        // Builds one year's summary table from getYearly(yr), with a row per returned month
        // showing income and expense. The last column is either savings (income minus expense,
        // plus a totals row) or, when the carry_forward preference is on, the balance from
        // getCarryForward.
        StringBuilder sb = new StringBuilder();
        DecimalFormat df=new DecimalFormat("#0.00");
        Float divisor = new Float(100);
        YearlyFrame yObj = new VaravuSelavu(context).getYearly(yr);
        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Boolean carryForward = preferences.getBoolean("carry_forward", false);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, yr);
        cal.set(Calendar.MONTH, cal.getActualMinimum(Calendar.MONTH));
        cal.set(Calendar.DATE, 10);
        // Month is set to its minimum, January, and the day to its minimum, 1, giving e.g.
        // 2017-01-01 as the date for the opening carried-forward row; the temporary day 10 keeps
        // the month change from rolling over.
        cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
        Log.d("lollu", yr + "====" + new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
        sb.append("<br><table width='100%' border='1'><caption><h4>Yearly Report</h4></caption><tr><th>Month</th><th>" + context.getString(R.string.income) + "</th><th>" + context.getString(R.string.expense) + "</th><th>" + (carryForward ? context.getString(R.string.balance) : context.getString(R.string.savings)) + "</th></tr>");
        if (carryForward) {
            sb.append("<tr><td colspan='3'>" + context.getString(R.string.carried_forward) + "</td>" + "<td align='right'>" + df.format(new VaravuSelavu(context).getCarryForward(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()).toString()) / divisor) + "</td>" + "</tr>");
        }

        for (int i = 0; i < yObj.records.size(); i++) {
            // Record months are 1-based, hence the -1 when indexing full_months.
            sb.append("<tr><td>" + context.getResources().getStringArray(R.array.full_months)[yObj.records.get(i).month - 1] + "</td>");
            sb.append("<td align='right'>" + df.format(yObj.records.get(i).income / divisor) + "</td>");
            sb.append("<td align='right'>" + df.format(yObj.records.get(i).exp / divisor) + "</td>");
            if (!carryForward)
                sb.append("<td align='right'>" + df.format((yObj.records.get(i).income - yObj.records.get(i).exp) / divisor) + "</td></tr>");
            else {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, yr);
                // Passing the 1-based month as Calendar's 0-based month selects the following
                // month, so the lookup is for the next month's first day. For example, March (3)
                // looks up yr-04-01, and December (12) rolls over to January 1 of yr+1.
                c.set(Calendar.MONTH, yObj.records.get(i).month);
                c.set(Calendar.DATE, 10);
                c.set(Calendar.DATE, c.getActualMinimum(Calendar.DATE));
                Log.d("lollu month  ", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                sb.append("<td align='right'>" + df.format(new VaravuSelavu(context).getCarryForward(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()).toString()) / divisor) + "</td></tr>");
            }
        }
        // The totals row appears only in savings mode.
        if (!carryForward)
            sb.append("<tr><td>    </td><td align='right'>" + df.format((yObj.totalIncome) / divisor) + "</td><td align='right'>" + df.format(yObj.totalExpense / divisor) + "</td>" + "<td align='right'>" + df.format((yObj.totalIncome - yObj.totalExpense) / divisor) + "</td></tr>");
        sb.append("</table>");
        return sb.toString();
    }


      /**
       * Builds one month's table for a year-month pattern such as 2017-03-%. Each day from
       * getMonthly gets a row, with the left name and amount lists in the income column and the
       * right lists in the expense column. A closing row holds totals from getMonthlyTotal.
       */
      public String singleMonth(String date)
      {
          StringBuilder sb = new StringBuilder();
          System.out.println("date lo" + date);
          String yuegs[] = date.split("-");
          Calendar c = Calendar.getInstance();
          c.set(Calendar.YEAR, Integer.parseInt(yuegs[0]));
          c.set(Calendar.MONTH, Integer.parseInt(yuegs[1]) - 1);
          c.set(Calendar.DATE, 10);
          sb.append("<table border='1' width='100%'><caption><h3>" + new SimpleDateFormat("MMMM yyyy",dateFormatSymbols).format(c.getTime()) + "</h3></caption><tr><th>Date</th><th>" + context.getString(R.string.income) + "</th><th>" + context.getString(R.string.expense) + "</th></tr>");
          sb.append("<tr>");
          ArrayList<FrameData> reply = new VaravuSelavu(context).getMonthly(date,true);
          Log.d("dateee", date + "size" + reply.size());
          for (int j = 0; j < reply.size(); j++) {
              sb.append("<tr><td>" + reply.get(j).date + "</td>");

              sb.append("<td><table width='100%'>");
              for (int k = 0; k < reply.get(j).lname.size(); k++) {
                  // Zero amounts print as an empty cell; others are shown in units, e.g. 2550 as
                  // 25.50.
                  sb.append("<tr><td>" + reply.get(j).lname.get(k) + "</td><td align='right'>" + (reply.get(j).lamt.get(k).intValue() == 0 ? "" : df.format(reply.get(j).lamt.get(k).intValue() / hundred)) + "</td></tr>");
              }
              sb.append("</table></td>");
              sb.append("<td><table width='100%'>");
              for (int k = 0; k < reply.get(j).rname.size(); k++) {
                  sb.append("<tr><td>" + reply.get(j).rname.get(k) + "</td><td align='right'>" + (reply.get(j).ramt.get(k).intValue() == 0 ? "" : df.format(reply.get(j).ramt.get(k).intValue() / hundred)) + "</td></tr>");
              }
              sb.append("</table></td></tr>");
          }
          // Type 0 is labelled total income and type 1 total expense, and savings is their
          // difference, e.g. 500000 and 325050 show as 5000.00, 3250.50 and 1749.50.
          int ti = new VaravuSelavu(context).getMonthlyTotal(date, 0);
          int te = new VaravuSelavu(context).getMonthlyTotal(date, 1);
          sb.append("</tr><tr><td>"+context.getString(R.string.total_income)+" = " + df.format(ti / hundred) + "</td> <td>"+context.getString(R.string.total_expense)+" = " + df.format(te / hundred) + "</td> <td>"+context.getString(R.string.savings) +" = " + df.format((ti - te) / hundred) + "</td></tr></table>");
          return sb.toString();
      }

  }
