package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class AttrSetIds {
  // aapt v1 gives attrs the first type id (0x7f01....), so these can't keep 0x7f04020e / 0x7f040289
  public static int attrStyle = R.attr.expenseColor;

  public static int attrLayout = R.attr.incomeColor;

  public static int expenseColor = R.attr.expenseColor;
  public static int incomeColor = R.attr.incomeColor;
}
