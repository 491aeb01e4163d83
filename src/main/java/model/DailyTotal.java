/*
 * Mutable holder for one total row, filled through setters. Fields start at Java defaults, so a
 * daily total row never given a category keeps categoryId 0 and categoryType 0.
 */
package model;

/** A labelled total row (daily income/expense, or a category's total) in a transaction list. */
public class DailyTotal {

    private String amount;
    private String label;
    private long categoryId;
    private int categoryType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }
}
