/*
 * Holds one fixed literal int, dimenDefault, as mutable static state.
 */
package app.expense.ui;

public abstract class DimenIds {
  public static int dimenDefault = 0x7f060370;
}
