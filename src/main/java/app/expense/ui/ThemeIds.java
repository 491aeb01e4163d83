package app.expense.ui;

public abstract class ThemeIds {
  public static int theme_7f12000b = 0x7f12000b;

  public static int theme_7f120128 = 0x7f120128;

  public static int theme_7f120129 = 0x7f120129;

  public static int theme_7f12012e = 0x7f12012e;

  public static int theme_7f12012f = 0x7f12012f;

  public static int theme_7f120134 = 0x7f120134;
}
