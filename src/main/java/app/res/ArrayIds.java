/*
 * Exposes the theme names string-array resource id as a static field.
 */
package app.res;

import com.caltetec.padmaja.expense.R;

public abstract class ArrayIds {
  public static int themeNames = R.array.theme_names;
}
