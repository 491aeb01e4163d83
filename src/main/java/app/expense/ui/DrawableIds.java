/*
 * Maps names to drawable ids: sixteen fixed literals whose name suffix repeats the hex value, then
 * eleven fields read from the generated R class. The fields are non-final, so they can't be switch
 * case labels, and any assignment is seen by every reader.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class DrawableIds {
  public static int drawable_7f08007c = 0x7f08007c;

  public static int drawable_7f080096 = 0x7f080096;

  public static int drawable_7f080097 = 0x7f080097;

  public static int drawable_7f08009b = 0x7f08009b;

  public static int drawable_7f0800a0 = 0x7f0800a0;

  public static int drawable_7f0800b8 = 0x7f0800b8;

  public static int drawable_7f0800dc = 0x7f0800dc;

  public static int drawable_7f0800dd = 0x7f0800dd;

  public static int drawable_7f0800e1 = 0x7f0800e1;

  public static int drawable_7f0800f6 = 0x7f0800f6;

  public static int drawable_7f0800ff = 0x7f0800ff;

  public static int drawable_7f080107 = 0x7f080107;

  public static int drawable_7f08010d = 0x7f08010d;

  public static int drawable_7f08011c = 0x7f08011c;

  public static int drawable_7f08017b = 0x7f08017b;

  public static int drawable_7f080191 = 0x7f080191;

  /**
   * closeButtonIcon and closeIcon point at two distinct drawables, so swapping them changes which
   * image is shown.
   */
  public static int closeButtonIcon = R.drawable.close_button_icon;
  public static int closeIcon = R.drawable.close_icon;
  public static int deleteIcon = R.drawable.delete_icon;
  public static int editingIcon = R.drawable.editing_icon;
  /**
   * empty_profile_icon and ic_description keep the resource's own snake_case name, while the
   * others are camelCase renames.
   */
  public static int empty_profile_icon = R.drawable.empty_profile_icon;
  public static int fabIcon = R.drawable.fab_icon;
  public static int ic_description = R.drawable.ic_description;
  public static int listIcon = R.drawable.list_icon;
  public static int lockoutIcon = R.drawable.lockout_icon;
  public static int placeholder = R.drawable.placeholder;
  public static int today = R.drawable.today;
}
