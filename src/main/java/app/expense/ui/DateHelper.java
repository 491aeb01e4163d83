/*
 * Converts between Date and String with SimpleDateFormat, using either the locale from
 * ThemeColors.getLocale or a fixed US locale, and builds a new formatter on every call. The parse
 * methods log a ParseException and return null, so callers must check the result. A bad pattern
 * makes the constructor throw IllegalArgumentException, which nothing here catches.
 */
package app.expense.ui;

import android.content.Context;
import android.util.Log;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.category2.ThemeColors;

public class DateHelper {
    private Context ctx = null;
    /**
     * Built once from the constructor's locale, so formatDate uses these names even if getLocale
     * later returns another locale.
     */
    private DateFormatSymbols symbols;
    public static String DATE_FORMAT = "dd-MM-yyyy";

    public DateHelper(Context c) {
        symbols = new DateFormatSymbols(ThemeColors.getLocale(c));
        ctx = c;
    }

    /**
     * Month is zero-based, as Calendar expects. Out-of-range values roll over, and the time of day
     * keeps the current clock.
     */
    public Date makeDate(int day, int month, int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return c.getTime();
    }

    public Date parseDateUs(String date, String format) {
        SimpleDateFormat sdf = null;
        Date d = null;
        try {
            sdf = new SimpleDateFormat(format, Locale.US);
            d = sdf.parse(date);
        } catch (ParseException pe) {
            Log.d("Format Exception", date + " " + format);
            pe.printStackTrace();
        }
        return d;
    }

    public Date parseDate(String date, String format) {
        SimpleDateFormat sdf = null;
        Date d = null;
        try {
            sdf = new SimpleDateFormat(format, ThemeColors.getLocale(ctx));
            d = sdf.parse(date);
        } catch (ParseException pe) {
            Log.d("Format Exception", date + " " + format);
            pe.printStackTrace();
        }
        return d;
    }

    public String formatDate(Date date, String format) {
        SimpleDateFormat sdf = null;
        String d = null;
        sdf = new SimpleDateFormat(format, ThemeColors.getLocale(ctx));
        // Replaces the formatter's month and weekday names with the ones captured at construction.
        sdf.setDateFormatSymbols(symbols);
        d = sdf.format(date);
        return d;
    }

    public String formatDateUs(Date date, String format) {
        SimpleDateFormat sdf = null;
        String d = null;
        sdf = new SimpleDateFormat(format, Locale.US);
        d = sdf.format(date);
        return d;
    }
}
