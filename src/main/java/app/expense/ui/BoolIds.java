package app.expense.ui;

public abstract class BoolIds {
  public static int bool_7f140003 = 0x7f140003;

  public static int bool_7f140007 = 0x7f140007;
}
