/*
 * Holds two fixed literal ints and preferences, the id of the help_preferences XML resource.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class BoolIds {
  public static int bool_7f140003 = 0x7f140003;

  public static int bool_7f140007 = 0x7f140007;

  public static int preferences = R.xml.help_preferences;
}
