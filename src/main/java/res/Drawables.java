/*
 * Static resource ids of the back icon and the delete icon.
 */
package res;

import com.caltetec.padmaja.expense.R;

public abstract class Drawables {
  public static int backIcon = R.drawable.back_icon;

  public static int deleteIcon = R.drawable.delete_icon;
}
