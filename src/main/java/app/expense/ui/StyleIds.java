/*
 * Holds one fixed literal int, style_7f100001, as mutable static state.
 */
package app.expense.ui;

public abstract class StyleIds {
  public static int style_7f100001 = 0x7f100001;
}
