/*
 * Holds six fixed literal ints and six theme style ids from R. The ID_THEME_ names map to Theme_
 * styles; for example, ID_THEME_NIGHTSKY is Theme_NightSky.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class ThemeIds {
  public static int theme_7f12000b = 0x7f12000b;

  public static int theme_7f120128 = 0x7f120128;

  public static int theme_7f120129 = 0x7f120129;

  public static int theme_7f12012e = 0x7f12012e;

  public static int theme_7f12012f = 0x7f12012f;

  public static int theme_7f120134 = 0x7f120134;

  public static int ID_THEME_CREAM_N_OREO = R.style.Theme_CreamNOreo;
  public static int ID_THEME_GREEN_ASH = R.style.Theme_GreenAsh;
  public static int ID_THEME_LEMON_BLUES = R.style.Theme_LemonBlues;
  public static int ID_THEME_NIGHTSKY = R.style.Theme_NightSky;
  public static int ID_THEME_SEA = R.style.Theme_Sea;
  /**
   * ID_THEME_SYSTEM_DEFAULT is a style read from R like the others, not a platform constant.
   */
  public static int ID_THEME_SYSTEM_DEFAULT = R.style.Theme_SystemDefault;
}
