package model;

/** A category's share of a period's total: fraction, formatted amount and the category. */
public class PercentCategory {

    private final float percent;
    private final String amount;
    private final Category categoryDetail;

    public PercentCategory(float percent, String amount, Category categoryDetail) {
        this.percent = percent;
        this.amount = amount;
        this.categoryDetail = categoryDetail;
    }

    public float getPercent() {
        return percent;
    }

    public String getAmount() {
        return amount;
    }

    public Category getCategoryDetail() {
        return categoryDetail;
    }
}
