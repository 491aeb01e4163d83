package app.expense.ui;

public abstract class RawIds {
  public static int raw_7f0e0004 = 0x7f0e0004;
}
