/*
 * Holds one fixed literal and the ids of two menu resources from R.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class RawIds {
  public static int raw_7f0e0004 = 0x7f0e0004;

  public static int actionMenu = R.menu.action_menu;
  public static int dailyActionMenu = R.menu.daily_action_menu;
}
