package app.expense.ui;

public abstract class AttrSetIds {
  public static int attrStyle = 0x7f04020e;

  public static int attrLayout = 0x7f040289;
}
