package app.expense.ui;

public abstract class AttrIds {
  public static int attrColor = 0x7f03000a;

  public static int attrSize = 0x7f03000c;
}
