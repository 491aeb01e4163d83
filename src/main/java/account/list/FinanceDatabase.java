/*
 * Reads and writes profiles, accounts, transactions and notes in the app's SQLite database,
 * turning cursor rows into AccountInfo, ProfileData, Transaction, Note and Category objects and
 * bar-chart rows. Each instance opens one writable handle in its constructor, and most public
 * methods close that handle before returning, so a fresh instance is needed for every later call;
 * deleteAccount, deleteProfile and filterTransactions leave it open. Setting a profile or account
 * as default first clears the flag on the others, keeping at most one 'y' in scope.
 * filterTransactions works on rows already loaded, typically by getRecords, and keeps its last
 * output in a static list shared by all instances.
 */
package account.list;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.chart2.BarChartHelper.BarChartModel;
import app.expense.ui.DateHelper;
import app.profile.ui.ProfileData;

import model.Category;
import model.Note;
import model.Transaction;

import com.caltetec.padmaja.expense.ExpenseDatabase;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FinanceDatabase {
    private Context context;
    private final SQLiteDatabase database;


//    constructor
    public FinanceDatabase (Context conext){
        // The context is needed again later to look up string resources by name and to build
        // DateHelper instances during filtering.
        this.context = conext;
        // One writable handle is shared by all methods of this instance; once a method closes it,
        // further queries on this instance would fail.
        this.database = new ExpenseDatabase(context).getWritableDatabase();
    }


    public static final Companion Companion = new Companion(null);
    public static final int MAX_SIZE = 8;
    private static ArrayList filterResult;


    /**
     * Both placeholders take the same profile id, so a transaction matches when either its source
     * or its destination account belongs to that profile. Used by getRecords and
     * hasTransactionsForProfile.
     */
    private String profileFilter = "(to_account in ( select account_id from account where profile_id = "
            + "?) or from_account in ( select account_id from account where profile_id = ?))";

    // get string by its name from the strings.xml
    private String getStringByName(String name) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so the name must exist as a string resource.
        String text = context.getResources().getString(context.getResources().getIdentifier(name, "string",
                context.getPackageName()));
        return text;
    }



    //    Insert row into the database
    public void saveAccount(AccountInfo account){
        // A new default account clears the flag on every account of the same profile first. The
        // profile id comes from getTimestamp, which is also what gets stored in the profile_id
        // column below.
        if("y".equals(account.getPrimaryFlag()))
            database.execSQL("UPDATE account SET default_indicator = 'n' where profile_id=?",new String[]{String.valueOf(account.getTimestamp())});
        ContentValues newValues = new ContentValues();
        newValues.put("account_identification", account.getAccountName()); //	Account name
        newValues.put("bank_details", account.getBankName()); // Bank name
        newValues.put("profile_id", account.getTimestamp()); //Profile
        newValues.put("account_balance", account.getAccountType()); //Account's balance
        newValues.put("default_indicator", account.getPrimaryFlag()); //Default
        newValues.put("account_color", account.getAccountNumber()); //Account color
        // Insert the row.
        database.insert("account", null, newValues);
        // Closing here ends this instance's use of the database.
        database.close();
    }

    public void saveProfile(ProfileData profile){
        // A new default profile clears the flag on every existing profile, because default
        // profiles are not scoped any further.
        if("y".equals(profile.getDefaultIndicator()))
            database.execSQL("UPDATE profile SET default_indicator ='n'");
        ContentValues newValues = new ContentValues();
        newValues.put("profile_name", profile.getProfileName());
        newValues.put("profile_purpose", profile.getProfilePurpose());
        newValues.put("additional_information", profile.getAdditionalInformation());
        newValues.put("default_indicator", profile.getDefaultIndicator());
        newValues.put("profile_avathar", profile.getProfileAvatar());
        // Insert the row.
        database.insert("profile", null, newValues);
        database.close();
    }
    /**
     * Runs a delete through rawQuery; the statement only executes when the cursor is stepped, so
     * the moveToNext call is what performs the delete. Any exception is swallowed and the handle
     * is left open.
     */
    public void deleteAccount(long accountId){
        try {
            Cursor cursor = database.rawQuery("delete from account where account_id=" + accountId, null);
            cursor.moveToNext();
            cursor.close();
        } catch (Exception e) {
        }
    }

    /**
     * Removes the profile's accounts before the profile row itself, each delete running when its
     * cursor is stepped. Transactions are not touched here, and any exception is swallowed without
     * telling the caller.
     */
    public void deleteProfile(long profileId)
    {
        try {
            Cursor cursor2 = database.rawQuery("delete from account where profile_id=" + profileId, null);
            cursor2.moveToFirst();
            cursor2.close();
            Cursor cursor = database.rawQuery("delete from profile where profile_id=" + profileId, null);
            cursor.moveToNext();
            cursor.close();
        } catch (Exception e) {
        }
    }

    // filter rows by chip type, date range or date pattern and account ids
    public ArrayList filterTransactions(String chipType, String dateExtra, Date startDate, Date endDate, ArrayList result, List accountIds) {
        // The input list is stored in the static field, so each call overwrites what an earlier
        // call, on any instance, left there.
        FinanceDatabase.filterResult = result;
        ArrayList<Object> filter = new ArrayList<>();
        // Fast path when no type or date filter applies: every row is kept except transactions
        // whose source and destination accounts are both outside accountIds.
        if((chipType.trim().length() == 0 && dateExtra.equals("-")) || (chipType.equals("all") && dateExtra.equals("-") && startDate == null)){
            for (Object row : filterResult) {
                if ((row instanceof Transaction)) {
                    if(!CollectionsKt.contains(accountIds, ((Transaction) row).getFromAccount()) && !CollectionsKt.contains(accountIds, ((Transaction) row).getToAccount())){
                        continue;
                    }
                }
                filter.add(row);
            }
        }
        else{
            filter = new ArrayList<>();
            for (Object row : filterResult) {
                // Category rows are kept only for chip "4". Because a Category is neither a
                // Transaction nor a Note, it can also reach the final text-matching branch below.
                if ((row instanceof Category) && (chipType.equals("4"))) {
                    filter.add(row);
                }
                if ((row instanceof Transaction)) {
                    Transaction transactionRow = (Transaction) row;
                    if(startDate != null && endDate != null){
                        DateHelper utils = new DateHelper(context);
                        // Row dates are stored as yyyy-MM-dd; parsing them lets the range check
                        // compare real dates instead of strings.
                        Date rowDate = utils.parseDateUs(transactionRow.getDate(), "yyyy-MM-dd");

                        // The range is inclusive at both ends: after/before handle the interior
                        // and the two equals checks let a row dated exactly on startDate or
                        // endDate through.
                        if ((rowDate.after(startDate) && rowDate.before(endDate))|| rowDate.equals(startDate) || rowDate.equals(endDate)) {
                            // The integer type is compared as text with chipType, so chip "0"
                            // matches type 0 and chip "1" matches type 1. Chip "all" accepts any
                            // type, but the account check still applies.
                            if(String.valueOf(transactionRow.getType()).equals(chipType)){
                                if(CollectionsKt.contains(accountIds, transactionRow.getFromAccount()) || CollectionsKt.contains(accountIds, transactionRow.getToAccount())){
                                    filter.add(row);
                                }
                            }else if(chipType.equals("all")){
                                if(CollectionsKt.contains(accountIds, transactionRow.getFromAccount()) || CollectionsKt.contains(accountIds, transactionRow.getToAccount())){
                                    filter.add(row);
                                }

                            }
                        }
                    }else{
                        // Without a full range, dateExtra is matched as a case-sensitive substring
                        // of the stored date, so a year-month prefix selects one month and a bare
                        // year selects a whole year.
                        if ((String.valueOf(transactionRow.getType()).equals(chipType)) && StringsKt.contains(transactionRow.getDate(), dateExtra , false)) {

                            if(CollectionsKt.contains(accountIds, transactionRow.getFromAccount()) || CollectionsKt.contains(accountIds, transactionRow.getToAccount())){
                                filter.add(row);
                            }

                        }else if(chipType.equals("all")){
                            if (StringsKt.contains(transactionRow.getDate(), dateExtra , false)) {
                                if(CollectionsKt.contains(accountIds, transactionRow.getFromAccount()) || CollectionsKt.contains(accountIds, transactionRow.getToAccount())){
                                    filter.add(row);
                                }

                            }
                        }
                    }
                } else if ((row instanceof Note)) {
                    Note noteRow = (Note) row;
                    // Notes carry no account, so they pass on date alone, and only for chip "3" or
                    // "all".
                    if(startDate != null && endDate != null){
                        DateHelper utils = new DateHelper(context);
                        Date rowDate = utils.parseDateUs(noteRow.getDate(), "yyyy-MM-dd");

                        if ((rowDate.after(startDate) && rowDate.before(endDate))|| rowDate.equals(startDate) || rowDate.equals(endDate)) {
                            if(chipType.equals("3") || chipType.equals("all")){
                                filter.add(row);
                            }
                        }
                    }else{
                        if ((chipType.equals("3")) && StringsKt.contains(noteRow.getDate(), dateExtra , false)) {

                            filter.add(row);
                        }else if(chipType.equals("all")){
                            if (StringsKt.contains(noteRow.getDate(), dateExtra , false)) {
                                filter.add(row);
                            }
                        }
                    }
                } else if (((StringsKt.contains(row.toString(), getStringByName("income"), false)) && (chipType.equals("0")))
                        || ((StringsKt.contains(row.toString(), getStringByName("expense"), false)) && (chipType.equals("1")))
                        || ((StringsKt.contains(row.toString(), getStringByName("todo"), false)) && (chipType.equals("3")))
                        || (((StringsKt.contains(row.toString(), getStringByName("Category_name"), false)) && (chipType.equals("4"))))
                        || ((chipType.equals("all")))) {
                    filter.add(row);
                }
            }
        }
        // The filtered list replaces the static copy and the same reference is returned, so the
        // next call's caller and this one share it.
        FinanceDatabase.filterResult = filter;
        return filterResult;
    }

    //    get account by accountId
    public AccountInfo getAccount(long accountId) {
        AccountInfo fromTableRow = new AccountInfo();
        // Returns the first matching row mapped to AccountInfo, or null when none exists; both
        // paths close the cursor and the handle.
        Cursor cursor2 = database.rawQuery("select * from account where account_id='" + accountId + "'", null);
        if (cursor2.moveToFirst()) {
            fromTableRow.setAccountId(cursor2.getInt(cursor2.getColumnIndex("account_id")));
            fromTableRow.setTimestamp(cursor2.getInt(cursor2.getColumnIndex("profile_id")));
            fromTableRow.setAccountName(cursor2.getString(cursor2.getColumnIndex("account_identification")));
            fromTableRow.setBankName(cursor2.getString(cursor2.getColumnIndex("bank_details")));
            fromTableRow.setAccountType(cursor2.getString(cursor2.getColumnIndex("account_balance")));
            fromTableRow.setPrimaryFlag(cursor2.getString(cursor2.getColumnIndex("default_indicator")));
            fromTableRow.setAccountNumber(cursor2.getString(cursor2.getColumnIndex("account_color")));
            cursor2.close();
            database.close();
            return fromTableRow;
        } else {
            cursor2.close();
            database.close();
            return null;
        }
    }

    public ArrayList<BarChartModel> getChartData(String dateFrom ,String dateTo, long profileId , int barType) {
        // The cut length is passed to SQLite substr with start 0, which yields one character fewer
        // than the length. On yyyy-MM-dd dates, 11 keeps the 10-character day, 8 keeps the
        // 7-character year-month, and 5 keeps the 4-character year. Any other barType falls back
        // to 11.
        int max = 11;

        if (barType == 0 || barType == 1)
            max = 11;
        else if (barType == 2)
            max = 8;
        else if (barType == 4)
            max = 5;

        // Groups by account and date prefix, summing type 0 amounts into the second column and
        // type 1 amounts into the third. For barType 4 the rows are ordered by account with no
        // date bounds; otherwise HAVING keeps only groups whose date lies between the two bound
        // arguments.
        String query = "SELECT substr(date,0,"+max+"),sum(case type when 0 then amount else 0 end),sum(case type when 1 then amount else 0 end)," +
                "account_identification FROM transaction_table t left join (select * from account where profile_id = ?) as a where  " +
                "(from_account = a.account_id or to_account = a.account_id) and "+ ExpenseDatabase.excludeTransfersFilter +
                " "+
                " group by account_id,substr(date,0,"+max+") "+
                (barType == 4 ? "order by a.account_id " : " having date between ? and ? ");

        // The argument count must follow the query shape: one placeholder for barType 4, three for
        // the HAVING form.
        String[] args = barType == 4
                ? new String[]{String.valueOf(profileId)}
                : new String[]{String.valueOf(profileId), dateFrom, dateTo};

        Log.d("Barchart" , query);
        Cursor cursor = database.rawQuery(query, args);

        ArrayList<BarChartModel> barCharts = new ArrayList<>();

        while (cursor.moveToNext()) {
            // Columns are passed to BarChartModel in the order prefix, type-1 sum, account name,
            // type-0 sum, not the select order.
            BarChartModel chart = new BarChartModel(cursor.getString(0), cursor.getString(2), cursor.getString(3),cursor.getString(1));
            Log.d("result ",cursor.getString(0)+" "+cursor.getString(2)+" "+cursor.getString(3) + " "+cursor.getString(1));
            barCharts.add(chart);
        }
        cursor.close();
        database.close();
        return barCharts;
    }

    //    get all accounts
    public ArrayList getAllAccounts() {
        ArrayList result = new ArrayList<>();
        // Returns every account across all profiles. An empty table yields an empty list, never
        // null.
        Cursor cursor = database.rawQuery("select * from  account", null);
        while (cursor.moveToNext()) {
            AccountInfo fromTableRow = new AccountInfo();
            fromTableRow.setAccountId(cursor.getInt(cursor.getColumnIndex("account_id")));
            fromTableRow.setAccountName(cursor.getString(cursor.getColumnIndex("account_identification")));
            fromTableRow.setBankName(cursor.getString(cursor.getColumnIndex("bank_details")));
            fromTableRow.setTimestamp(cursor.getInt(cursor.getColumnIndex("profile_id")));
            fromTableRow.setAccountType(cursor.getString(cursor.getColumnIndex("account_balance")));
            fromTableRow.setPrimaryFlag(cursor.getString(cursor.getColumnIndex("default_indicator")));
            fromTableRow.setAccountNumber(cursor.getString(cursor.getColumnIndex("account_color")));
            result.add(fromTableRow);
        }
        cursor.close();
        database.close();
        return result;
    }

    //    get accounts by profile id
    public ArrayList getAccountsByProfile(long profileId) {
        ArrayList result = new ArrayList<>();
        // Sorting default_indicator descending puts the 'y' account before 'n' ones, so the
        // profile's default account comes first when one is set.
        Cursor cursor = database.rawQuery("select * from  account where profile_id=" + profileId + " order by default_indicator desc", null);
        while (cursor.moveToNext()) {
            AccountInfo fromTableRow = new AccountInfo();
            fromTableRow.setAccountId(cursor.getInt(cursor.getColumnIndex("account_id")));
            fromTableRow.setAccountName(cursor.getString(cursor.getColumnIndex("account_identification")));
            fromTableRow.setBankName(cursor.getString(cursor.getColumnIndex("bank_details")));
            fromTableRow.setTimestamp(cursor.getInt(cursor.getColumnIndex("profile_id")));
            fromTableRow.setAccountType(cursor.getString(cursor.getColumnIndex("account_balance")));
            fromTableRow.setPrimaryFlag(cursor.getString(cursor.getColumnIndex("default_indicator")));
            fromTableRow.setAccountNumber(cursor.getString(cursor.getColumnIndex("account_color")));
            result.add(fromTableRow);
        }
        cursor.close();
        database.close();
        return result;
    }

    //    get all profiles
    public ArrayList getAllProfiles() {
        ArrayList result = new ArrayList<>();
        // The left join keeps profiles with no accounts; count over account.profile_id counts only
        // joined rows, so such profiles get 0. Profiles are listed by name, descending.
        Cursor cursor = database.rawQuery("select profile.profile_id,additional_information,profile.default_indicator,profile_avathar,profile_name,profile_purpose,count(account.profile_id) from profile left join account as account on account.profile_id  = profile.profile_id group by profile.profile_id order by profile.profile_name desc", null);
        while (cursor.moveToNext()) {
            ProfileData row = new ProfileData(0L, null, null, null, null, null, 0, 127, null);
            // The id, default flag and count are read by position (columns 0, 2 and 6 of the
            // select list), so reordering the select list would break these reads.
            row.setProfileId(cursor.getInt(0));
            row.setProfileName(cursor.getString(cursor.getColumnIndex("profile_name")));
            row.setProfilePurpose(cursor.getString(cursor.getColumnIndex("profile_purpose")));
            row.setAdditionalInformation(cursor.getString(cursor.getColumnIndex("additional_information")));
            row.setDefaultIndicator(cursor.getString(2));
            row.setProfileAvatar(cursor.getString(cursor.getColumnIndex("profile_avathar")));
            row.setAccountsCount(cursor.getInt(6));
            result.add(row);
        }
        cursor.close();
        database.close();
        return result;
    }

    // transactions and notes of a profile, by date pattern or by date range
    public ArrayList getRecords(String profileId, String datePattern, String start, String end) {
        Log.d("DatePattern", datePattern + " " + start + " " + end + " " + profileId);
        ArrayList data = new ArrayList();
        Cursor cursorTable;
        // A non-empty pattern selects rows with SQL LIKE, so it may hold % wildcards; an empty
        // pattern switches to the inclusive start/end date range. The profile id is bound twice
        // for profileFilter.
        if (!datePattern.equals("")) {
            cursorTable = database.rawQuery("select * from transaction_table t left join category_table c on t.category_id=c.category_id where date like ? and " + profileFilter + " order by date(date) asc", new String[]{datePattern, profileId, profileId});
        } else {
            cursorTable = database.rawQuery("select * from transaction_table t left join category_table c on t.category_id=c.category_id where date between date(?) and date(?) and " + profileFilter + " order by date(date) asc", new String[]{start, end, profileId, profileId});
        }

        while (cursorTable.moveToNext()) {
            Transaction transaction =  new Transaction();
            String amount = cursorTable.getString(cursorTable.getColumnIndex("amount"));
            transaction.setAmount(amount);
            transaction.setName(ExpenseDatabase.unescapeQuotes(cursorTable.getString(cursorTable.getColumnIndex("name"))));
            transaction.setDate(cursorTable.getString(cursorTable.getColumnIndex("date")));
            String description = cursorTable.getString(cursorTable.getColumnIndex("description"));
            transaction.setDescription(description != null ? ExpenseDatabase.unescapeQuotes(description) : null);
            transaction.setTransactionId(cursorTable.getInt(cursorTable.getColumnIndex("transaction_id")));
            transaction.setType(cursorTable.getInt(cursorTable.getColumnIndex("type")));
            transaction.setOtherBankIndicator(cursorTable.getString(cursorTable.getColumnIndex("other_bank_indicator")));
            // The left join leaves category_name null for transactions with no matching category;
            // those transactions get no Category object.
            String category = cursorTable.getString(cursorTable.getColumnIndex("category_name"));
            if (category != null) {
                Category categoryValue = new Category();
                categoryValue.setName(category);
                categoryValue.setId(cursorTable.getInt(cursorTable.getColumnIndex("category_id")));
                categoryValue.setType(transaction.getType());
                transaction.setCategory(categoryValue);
            }
            transaction.setFromAccount(cursorTable.getInt(cursorTable.getColumnIndex("from_account")));
            transaction.setToAccount(cursorTable.getInt(cursorTable.getColumnIndex("to_account")));
            data.add(transaction);
        }

        cursorTable.close();
        // Notes use the same pattern or range choice but are not restricted to the profile. They
        // are appended after all transactions, so the list is date-ordered within each kind but
        // not overall.
        String query = !datePattern.equals("")
                ? "select _id,text,date from notes where date like ? order by date(date) asc"
                : "select _id,text,date from notes where date between date(?) and date(?) order by date(date) asc";
        Cursor cursorNote = database.rawQuery(query, !datePattern.equals("") ? new String[]{datePattern} : new String[]{start, end});
        cursorNote.moveToFirst();
        if (cursorNote.getCount() > 0) {
            // moveToFirst already consumed the first row, so stepping back one lets the while loop
            // start from that first row.
            cursorNote.move(-1);
            while (cursorNote.moveToNext()) {
                Note note = new Note();
                note.setDate(cursorNote.getString(cursorNote.getColumnIndex("date")));
                String text = cursorNote.getString(cursorNote.getColumnIndex("text"));
                // Doubled single quotes in stored note text are collapsed back to one.
                text = new Regex("''").replace(text, "'");
                note.setText(text);
                data.add(note);
            }
        }
        cursorNote.close();
        database.close();
        return data;
    }

    //    get default account by profile id
    public AccountInfo getDefaultAccount(long profileId) {
        AccountInfo fromTableRow = new AccountInfo();
        // Looks up the account flagged 'y' within the profile; returns null when the profile has
        // no default account.
        Cursor cursor2 = database.rawQuery("select * from account where profile_id='" + profileId + "' and " + "default_indicator='y'", null);
        if (cursor2.moveToFirst()) {
            fromTableRow.setAccountId(cursor2.getInt(cursor2.getColumnIndex("account_id")));
            fromTableRow.setTimestamp(cursor2.getInt(cursor2.getColumnIndex("profile_id")));
            fromTableRow.setAccountName(cursor2.getString(cursor2.getColumnIndex("account_identification")));
            fromTableRow.setBankName(cursor2.getString(cursor2.getColumnIndex("bank_details")));
            fromTableRow.setAccountType(cursor2.getString(cursor2.getColumnIndex("account_balance")));
            fromTableRow.setPrimaryFlag(cursor2.getString(cursor2.getColumnIndex("default_indicator")));
            fromTableRow.setAccountNumber(cursor2.getString(cursor2.getColumnIndex("account_color")));
            cursor2.close();
            database.close();
            return fromTableRow;
        } else {
            cursor2.close();
            database.close();
            return null;
        }
    }

    //    get default profile
    public ProfileData getDefaultProfile() {
        ArrayList result = new ArrayList<>();
        // The subquery adds each profile's account count under the alias accounts_count, which is
        // read by name below.
        Cursor cursor = database.rawQuery("select *, (select count(*) from account where account.profile_id = profile.profile_id) as accounts_count from  profile where default_indicator ='y' order by profile_name desc", null);
        while (cursor.moveToNext()) {
            ProfileData row = new ProfileData(0L, null, null, null, null, null, 0, 127, null);
            row.setProfileId(cursor.getInt(cursor.getColumnIndex("profile_id")));
            row.setProfileName(cursor.getString(cursor.getColumnIndex("profile_name")));
            row.setProfilePurpose(cursor.getString(cursor.getColumnIndex("profile_purpose")));
            row.setAdditionalInformation(cursor.getString(cursor.getColumnIndex("additional_information")));
            row.setDefaultIndicator(cursor.getString(cursor.getColumnIndex("default_indicator")));
            row.setProfileAvatar(cursor.getString(cursor.getColumnIndex("profile_avathar")));
            row.setAccountsCount(cursor.getInt(cursor.getColumnIndex("accounts_count")));
            result.add(row);
        }
        cursor.close();
        database.close();
        // Returns the first default profile; when no profile is flagged 'y', the list is empty and
        // get(0) throws IndexOutOfBoundsException.
        return (ProfileData) result.get(0);
    }

    //    get profile by profile id
    public ProfileData getProfile(long profileId) {
        // Unlike getAllProfiles, this lookup does not fill in the accounts count.
        ProfileData row = new ProfileData(0L, null, null, null, null, null, 0, 127, null);
        Cursor cursor2 = database.rawQuery("select * from profile where profile_id='" + profileId + "'", null);
        if (cursor2.moveToFirst()) {
            row.setProfileId(cursor2.getInt(cursor2.getColumnIndex("profile_id")));
            row.setProfileName(cursor2.getString(cursor2.getColumnIndex("profile_name")));
            row.setProfilePurpose(cursor2.getString(cursor2.getColumnIndex("profile_purpose")));
            row.setAdditionalInformation(cursor2.getString(cursor2.getColumnIndex("additional_information")));
            row.setDefaultIndicator(cursor2.getString(cursor2.getColumnIndex("default_indicator")));
            row.setProfileAvatar(cursor2.getString(cursor2.getColumnIndex("profile_avathar")));
            cursor2.close();
            database.close();
            return row;
        } else {
            cursor2.close();
            database.close();
            return null;
        }
    }

    // find the other half of a transfer between two accounts
    public Transaction findTwinTransaction(Transaction transaction) {
        // c is the given transaction and t ranges over candidates with the same name and amount.
        // The twin's id must sit next to the given id: with the given id 41, a type 0 candidate
        // must be 42 (42 - 1 = 41) and a type 1 candidate must be 40. c's category must be
        // 'fund_transfer' when t is type 0, otherwise 'funds_from_bank_transfer'. Descriptions
        // must match only when the candidate has one.
        String query = "select t.transaction_id,t.amount,t.type,c.description,t.name,t.date,t.category_id,category_name,"
                                                                + "t.from_account,t.to_account,c.other_bank_indicator  from transaction_table t "

                                                + "join (select * from transaction_table where transaction_id = "+ transaction.getTransactionId()+")"
                                                + " c left join category_table where t.name = c.name and "

                                                + "t.amount = c.amount and c.transaction_id = (case when t.type = 0 then t.transaction_id -1 else "
                                                + "t.transaction_id +1 end) and" +
                                                " (case when t.description is not null then t.description = c.description else 1=1 end)" +
                                                " and" +
                                                " c.category_id in (select category_id from category_table where category_name = " +
                                                "(case when t.type = 0 then 'fund_transfer' else 'funds_from_bank_transfer' end) " +
                                                " ) and" +
                                                " c.category_id = category_table.category_id ";
        Log.d("Query ",query+" "+transaction.getName()+" "+transaction.getAmount()+" "+transaction.getDate());
        Cursor c = database.rawQuery(query, null);
        if (c.moveToFirst()) {
            Transaction twinTransaction = new Transaction();
            // description and other_bank_indicator were selected from c, so those two fields come
            // from the given transaction; the other fields come from the twin row t.
            String amount = c.getString(c.getColumnIndex("amount"));
            twinTransaction.setAmount(amount);
            twinTransaction.setName(ExpenseDatabase.unescapeQuotes(c.getString(c.getColumnIndex("name"))));
            twinTransaction.setDate(c.getString(c.getColumnIndex("date")));
            String description = c.getString(c.getColumnIndex("description"));
            twinTransaction.setDescription(description != null ? ExpenseDatabase.unescapeQuotes(description) : null);
            twinTransaction.setTransactionId(c.getInt(c.getColumnIndex("transaction_id")));
            twinTransaction.setType(c.getInt(c.getColumnIndex("type")));
            String category = c.getString(c.getColumnIndex("category_name"));
            Category cat = new Category();
            cat.setName(category);
            cat.setId(c.getInt(c.getColumnIndex("category_id")));
            cat.setType(twinTransaction.getType());
            twinTransaction.setCategory(cat);
            twinTransaction.setFromAccount(c.getInt(c.getColumnIndex("from_account")));
            twinTransaction.setToAccount(c.getInt(c.getColumnIndex("to_account")));
            twinTransaction.setOtherBankIndicator(c.getString(c.getColumnIndex("other_bank_indicator")));
            Log.d("Twin alex",twinTransaction.toString());
            c.close();
            database.close();
            return twinTransaction;

        } else {

            c.close();
            database.close();
            return null;
        }
    }



    //    check if there are transactions in account
    public boolean hasTransactionsForAccount(int accountId) {
        // limit 1 stops at the first hit; the result is true when the account is the source or the
        // destination of any transaction.
        Cursor cursor = database.rawQuery("select * from transaction_table where from_account=? or to_account=? limit 1", new String[]{String.valueOf(accountId), String.valueOf(accountId)});
        boolean res = cursor.moveToNext();
        cursor.close();
        database.close();
        return res;
    }

    //    check if there are transactions in profile
    public boolean hasTransactionsForProfile(long profileId) {
        // Same existence check scoped to a profile through profileFilter, binding the profile id
        // for both placeholders.
        Cursor cursor = database.rawQuery("select * from transaction_table where " + profileFilter + " limit 1", new String[]{String.valueOf(profileId), String.valueOf(profileId)});
        boolean res = cursor.moveToNext();
        cursor.close();
        database.close();
        return res;
    }

    //    check if there are more than one account
    public boolean hasMultipleAccounts() {
        // An aggregate query always returns one row, holding 1 when there are at least two
        // accounts and 0 otherwise; limit 2 does not restrict the rows being counted.
        Cursor cursor = database.rawQuery("select count(*)> 1 from account limit 2", null);
        while (cursor.moveToNext()) {
            int res = Integer.parseInt(cursor.getString(0));
            cursor.close();
            database.close();
            // Returns on the first row, closing the cursor and handle first; the code after the
            // loop runs only if no row comes back.
            return (res == 1);
        }
        cursor.close();
        database.close();
        return false;
    }

    //    update account with new values
    public void updateAccount(AccountInfo account) {
        // profile_id is not part of the update, so an account keeps its profile; getTimestamp is
        // used only below to scope the default switch.
        String whereClause = "account_id=?";
        String[] whereArgs = {String.valueOf(account.getAccountId())};
        ContentValues updatedValues = new ContentValues();
        updatedValues.put("account_identification", account.getAccountName()); //	Account name
        updatedValues.put("bank_details", account.getBankName()); // Bank name
        updatedValues.put("account_balance", account.getAccountType()); //Account's balance
        updatedValues.put("default_indicator", account.getPrimaryFlag()); //Default
        updatedValues.put("account_color", account.getAccountNumber()); //Account color
        database.update("account", updatedValues, whereClause, whereArgs);

        if ("y".equals(account.getPrimaryFlag())) {
            // One statement moves the default flag: only rows that are currently 'y' or the edited
            // account are touched, and the CASE sets 'y' on the edited account and 'n' on the
            // rest. For example, with account 5 as the old default and account 7 being saved as
            // default in the same profile, 7 becomes 'y' and 5 becomes 'n'.
            database.execSQL("UPDATE account SET default_indicator = (CASE account_id WHEN ? THEN 'y' ELSE 'n' END) " +
                            "WHERE (default_indicator = 'y' OR account_id = ?) AND " +
                            "profile_id=? ",
                    new Object[]{String.valueOf(account.getAccountId()), String.valueOf(account.getAccountId()), account.getTimestamp()});
        }
        database.close();
    }

    //    Update profile with new values
    public void updateProfile(ProfileData profile) {
        String whereClause = "profile_id=?";
        String[] whereArgs = {String.valueOf(profile.getProfileId())};
        ContentValues updatedValues = new ContentValues();
        updatedValues.put("profile_name", profile.getProfileName());
        updatedValues.put("profile_purpose", profile.getProfilePurpose());
        updatedValues.put("additional_information", profile.getAdditionalInformation());
        updatedValues.put("default_indicator", profile.getDefaultIndicator());
        updatedValues.put("profile_avathar", profile.getProfileAvatar());
        database.update("profile", updatedValues, whereClause, whereArgs);
        // Same single-statement switch as updateAccount but across all profiles, so exactly the
        // edited profile keeps 'y'.
        if("y".equals(profile.getDefaultIndicator()))
            database.execSQL("UPDATE profile SET default_indicator = (CASE profile_id WHEN ? THEN 'y' ELSE 'n' END) " +
                            "WHERE default_indicator = 'y' OR profile_id = ?",
                    new String[]{String.valueOf(profile.getProfileId()), String.valueOf(profile.getProfileId())});

        database.close();
    }

    /**
     * Holds no members; the public constructor takes a marker argument and delegates to the
     * private one, which is how the static Companion instance is created.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
