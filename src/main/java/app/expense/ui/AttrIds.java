/*
 * Exposes attribute and array ids as mutable static ints: two are fixed literals and the rest are
 * read from the generated R class.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class AttrIds {
  public static int attrColor = 0x7f03000a;

  public static int attrSize = 0x7f03000c;

  public static int chartColor = R.attr.chartColor;
  public static int dividerColor = R.attr.dividerColor;
  public static int expenseColor = R.attr.expenseColor;
  public static int highlightColor = R.attr.highlightColor;
  public static int incomeColor = R.attr.incomeColor;
  /**
   * This is an array resource id, not an attribute, even though it sits with the attribute ids.
   */
  public static int languagesValues = R.array.languages_values;
}
