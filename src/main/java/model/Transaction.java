/*
 * A mutable record of one transaction row. Callers fill it field by field through setters before
 * it is stored, as the tests do before ExpenseDatabase.insertTransaction, and read it back through
 * getters. copy makes a second record that can be changed on its own, except through the Category
 * both still share.
 */
package model;

/** One income or expense entry of transaction_table; amount is a formatted or raw amount string. */
public class Transaction {

    private int transactionId;
    private String name;
    /**
     * Kept as text in hundredths in the tests: "1000" is added to a 25000 opening balance to give
     * 26000.
     */
    private String amount;
    /**
     * The tests write "yyyy-MM-dd", and getDailyTransactions later finds the row by the same
     * string.
     */
    private String date;
    private int type;
    private String description;
    private Category category;
    /**
     * Nullable: the tests set only toAccount on a type-0 entry and only fromAccount on a type-1
     * entry, so the other stays null.
     */
    private Integer fromAccount;
    private Integer toAccount;
    private String otherBankIndicator;

    /**
     * Copies every field one by one, so a field added to the class must be added here as well or
     * copies will lose it. category is the same object in both records, not a copy.
     */
    public Transaction copy() {
        Transaction t = new Transaction();
        t.transactionId = transactionId;
        t.name = name;
        t.amount = amount;
        t.date = date;
        t.type = type;
        t.description = description;
        t.category = category;
        t.fromAccount = fromAccount;
        t.toAccount = toAccount;
        t.otherBankIndicator = otherBankIndicator;
        return t;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Integer getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(Integer fromAccount) {
        this.fromAccount = fromAccount;
    }

    public Integer getToAccount() {
        return toAccount;
    }

    public void setToAccount(Integer toAccount) {
        this.toAccount = toAccount;
    }

    public String getOtherBankIndicator() {
        return otherBankIndicator;
    }

    public void setOtherBankIndicator(String otherBankIndicator) {
        this.otherBankIndicator = otherBankIndicator;
    }
}
