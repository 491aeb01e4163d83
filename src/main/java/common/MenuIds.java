/*
 * Points the selection menu at the app's search action menu resource.
 */
package common;

import com.caltetec.padmaja.expense.R;

public abstract class MenuIds {
  public static int selectionMenu = R.menu.search_action_menu;
}
