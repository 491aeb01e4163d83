/*
 * Holds one period's summary as ready-formatted strings, together with the profile id, account id
 * and date they belong to. Every field is final and set once in the constructor, so an instance
 * never changes and the class does no arithmetic or formatting itself.
 */
package model;

/** Formatted credit, debit, savings (net), carry-forward, balance and opening amounts of a period. */
public class BalanceSummary {

    public static final int $stable = 0;

    private final String credit;
    private final String debit;
    private final String savings;
    private final String carryForward;
    private final String balance;
    private final long profileId;
    private final long accountId;
    private final String date;
    private final String openingBalance;

    /**
     * The three long and String arguments sit side by side, so swapping two of them still
     * compiles; order matters.
     */
    public BalanceSummary(String credit, String debit, String savings, String carryForward, String balance,
                          long profileId, long accountId, String date, String openingBalance) {
        this.credit = credit;
        this.debit = debit;
        this.savings = savings;
        this.carryForward = carryForward;
        this.balance = balance;
        this.profileId = profileId;
        this.accountId = accountId;
        this.date = date;
        this.openingBalance = openingBalance;
    }

    public String getCredit() {
        return credit;
    }

    public String getDebit() {
        return debit;
    }

    public String getSavings() {
        return savings;
    }

    public String getCarryForward() {
        return carryForward;
    }

    public String getBalance() {
        return balance;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }
}
