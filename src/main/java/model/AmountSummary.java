package model;

import android.util.Pair;

import java.util.List;

/** A raw total amount and its split as (amount, account id) pairs. */
public class AmountSummary {

    private final String total;
    private final List<Pair<String, Integer>> breakdown;

    public AmountSummary(String total, List<Pair<String, Integer>> breakdown) {
        this.total = total;
        this.breakdown = breakdown;
    }

    public String getTotal() {
        return total;
    }

    public List<Pair<String, Integer>> getBreakdown() {
        return breakdown;
    }
}
