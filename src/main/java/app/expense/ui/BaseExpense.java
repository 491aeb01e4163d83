/*
 * Empty abstract base type; it declares no fields or methods for subclasses.
 */
package app.expense.ui;

public abstract class BaseExpense {
}
