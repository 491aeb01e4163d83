/*
 * Pairs attribute arrays with index fields for reading styled attributes, where an index picks an
 * entry in its array.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class StyleableIds {
  public static int[] styleable_7f040436 = new int[] { 0x7f040436 };

  public static int styleable_7f040436_index;

  public static int[] styleable_7f0401e7 = new int[] { 0x7f0401e7, 0x7f040299 };

  /**
   * Selects the second entry, 0x7f040299. The other _index fields are unset and so default to 0,
   * the first entry.
   */
  public static int styleable_7f0401e7_index = 1;

  public static int[] styleable_7f04043a = new int[] { 0x7f04043a };

  public static int styleable_7f04043a_index;

  public static int[] styleable_7f04010a = new int[] { 0x7f04010a, 0x7f040110, 0x7f040116, 0x7f04011c, 0x7f04012d, 0x7f040137, 0x7f04020e, 0x7f040289, 0x7f040354 };

  public static int[] styleable_7f040274 = new int[] { 0x7f040274, 0x7f04036f };

  public static int[] AccountSelector = R.styleable.AccountSelector;
  public static int AccountSelector_singleSelection = R.styleable.AccountSelector_singleSelection;
  public static int[] layout = R.styleable.DateLayout;
  /**
   * This is an index into layout, which holds DateLayout's attributes as R generates them.
   */
  public static int useShortMonth = R.styleable.DateLayout_useShortMonth;
}
