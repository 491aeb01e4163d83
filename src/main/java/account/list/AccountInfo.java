package account.list;

public final class AccountInfo {

    private String accountName;

    private String bankName;

    private String accountType;

    private String accountNumber;

    private String primaryFlag;

    private int accountId;

    private long timestamp = -1;

    /**
     * Gets the accountType attribute of the AccountInfo object
     *
     * @return The accountType value
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * Gets the accountNumber attribute of the AccountInfo object
     *
     * @return The accountNumber value
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Gets the accountId attribute of the AccountInfo object
     *
     * @return The accountId value
     */
    public int getAccountId() {
        return accountId;
    }

    /**
     * Gets the accountName attribute of the AccountInfo object
     *
     * @return The accountName value
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * Gets the bankName attribute of the AccountInfo object
     *
     * @return The bankName value
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * Gets the primaryFlag attribute of the AccountInfo object
     *
     * @return The primaryFlag value
     */
    public String getPrimaryFlag() {
        return primaryFlag;
    }

    /**
     * Gets the timestamp attribute of the AccountInfo object
     *
     * @return The timestamp value
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the accountType attribute of the AccountInfo object
     *
     * @param accType The new accountType value
     */
    public void setAccountType(String accType) {
        this.accountType = accType;
    }

    /**
     * Sets the accountNumber attribute of the AccountInfo object
     *
     * @param accNo The new accountNumber value
     */
    public void setAccountNumber(String accNo) {
        this.accountNumber = accNo;
    }

    /**
     * Sets the accountId attribute of the AccountInfo object
     *
     * @param id The new accountId value
     */
    public void setAccountId(int id) {
        this.accountId = id;
    }

    /**
     * Sets the accountName attribute of the AccountInfo object
     *
     * @param name The new accountName value
     */
    public void setAccountName(String name) {
        this.accountName = name;
    }

    /**
     * Sets the bankName attribute of the AccountInfo object
     *
     * @param name The new bankName value
     */
    public void setBankName(String name) {
        this.bankName = name;
    }

    /**
     * Sets the primaryFlag attribute of the AccountInfo object
     *
     * @param pf The new primaryFlag value
     */
    public void setPrimaryFlag(String pf) {
        this.primaryFlag = pf;
    }

    /**
     * Sets the timestamp attribute of the AccountInfo object
     *
     * @param ts The new timestamp value
     */
    public void setTimestamp(long ts) {
        this.timestamp = ts;
    }
}
