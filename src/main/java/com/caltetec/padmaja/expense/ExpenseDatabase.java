/*
 * SQLite helper for an expense tracker: it creates and migrates the schema for transactions,
 * categories, notes, profiles and accounts, writes and edits those rows, and builds report models
 * such as daily lists, category percentages, balance summaries and year summaries. Most methods
 * follow the same path: get the database from getReadableDatabase or getWritableDatabase, run one
 * or more rawQuery calls, map cursor rows into model objects, close the database and return. The
 * shared state is the static SQL filter strings, which callers bind to a profile id, and the
 * static formatter, which every constructor call replaces. Names and descriptions are stored with
 * single quotes doubled and are undoubled on read through unescapeQuotes. Methods that change data
 * set the IS_DATA_MODIFIED flag in SettingsStore.
 */
package com.caltetec.padmaja.expense;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import model.AmountSummary;
import model.BalanceSummary;
import model.Category;
import model.DailyTotal;
import model.DateTransactions;
import model.MonthSummary;
import model.Note;
import model.PercentCategory;
import model.Transaction;
import model.YearSummary;

import account.list.AccountInfo;
import account.list.CashFlowTable;
import account.list.FinanceDatabase;

import app.category2.ThemeColors;

import java.math.BigInteger;
import java.util.ArrayList;

import app.expense.ui.StringIds;

public class ExpenseDatabase extends SQLiteOpenHelper{

	/**
	 * Used for SettingsStore, string and resource lookups, toasts, and opening FinanceDatabase in
	 * getBalanceSummary.
	 */
	Context context;
    /**
     * Static and reassigned by every constructor call, so all instances share the formatter of the
     * most recent one; it stays null until the first ExpenseDatabase is constructed.
     */
    public static AmountFormatter formatter;

	//Shared Filters
	public static String bothAccountsFilter = "(to_account in ( select account_id from account where profile_id = ?) or from_account in ( select account_id from account where profile_id = ?))";
	/**
	 * Each "?" in these filters takes the profile id, and every caller must bind it once per
	 * placeholder in query order; bothAccountsFilter has two placeholders, this filter and
	 * toAccountFilter one each. A row passes when its account side belongs to any account of that
	 * profile.
	 */
	public static String fromAccountFilter = "(from_account in ( select account_id from account where profile_id = ?))";
	public static String toAccountFilter = "(to_account in ( select account_id from account where profile_id = ?))";
	/**
	 * Keeps a row when its category is not one of the two transfer categories, or is
	 * funds_from_bank_transfer with other_bank_indicator 'y', or has no category. A fund_transfer
	 * row is always dropped, even when flagged 'y', because only the second clause allows a
	 * transfer, and only for funds_from_bank_transfer.
	 */
	public static String excludeTransfersFilter = " (category_id not in (select category_id from category_table where category_name in ('fund_transfer','funds_from_bank_transfer')) or ( ( (category_id in (select category_id from category_table where category_name in ('funds_from_bank_transfer'))) and other_bank_indicator = 'y')) or category_id is null)";
	/**
	 * Same test with category_id qualified as t.category_id, for queries that join category_table
	 * where a bare category_id would be ambiguous; other_bank_indicator stays bare because only
	 * transaction_table has that column.
	 */
	public static String excludeTransfersAliasFilter = " (t.category_id not in (select category_id from category_table where category_name in ('fund_transfer','funds_from_bank_transfer')) or (( (t.category_id in (select category_id from category_table where category_name in ('funds_from_bank_transfer'))) and other_bank_indicator = 'y')) or t.category_id is null)";

	/**
	 * Seeded with category_type 0 by onCreate and upgrade cases 6 and 7; on a fresh database these
	 * rows are inserted first, so they get the lowest category ids.
	 */
	static final String[] defaultIncomeCategories = {
			"paycheck",
			"investment",
			"returned_purchase",
			"bonus",
			"interest_income",
			"reimbursement",
			"rental_income",
			"funds_from_bank_transfer"
	};

	/**
	 * Seeded with category_type 1. Upgrade cases 8 and 9 insert this array from fixed indices 19
	 * and 62 to its end, so moving or inserting entries before those indices changes which names
	 * those upgrades add.
	 */
	static final String[] defaultExpenseCategories = {
			"entertainment",
			"education",
			"personal_care",
			"health",
			"fitness",
			"kids",
			"eating_out",
			"gifts_and_donations",
			"investments",
			"bills_and_utilities",
			"auto_and_transport",
			"taxes",
			"pet_care",
			"travel",
			"savings",
			"clothing",
			"misc",
			"household_items",
			"grocery",
			"air_tickets",
			"beauty",
			"bike",
			"books",
			"bus",
			"cable",
			"cake",
			"car",
			"credit_card_bill_payment",
			"cigarette",
			"coffee",
			"dining",
			"drinks",
			"electricity",
			"electronics",
			"finance",
			"flowers",
			"fruits",
			"vegetable",
			"games",
			"gas",
			"hotel",
			"ice_cream",
			"web",
			"maid_driver",
			"maintenance",
			"medicines",
			"milk",
			"mobile",
			"movie",
			"petrol_gas",
			"pizza",
			"printing_and_scanning",
			"rent",
			"salon",
			"shopping",
			"stationery",
			"taxi",
			"toys",
			"train",
			"vacation",
			"water",
			"work",
			"home_loan",
			"personal_loan",
			"education_loan",
			"festivals",
			"car_loan",
			"laundry",
			"emi",
			"atm",
			"toll",
			"fund_transfer" };

	/**
	 * Returns the distinct transaction names of one type for the profile, most used first. A
	 * category_id of -1 puts the constant "1" in place of the category test, so every category
	 * matches; otherwise the output has, for example, "category_id=5 and type=1 and (...)". The
	 * profile id is bound twice for the two placeholders in bothAccountsFilter.
	 */
	public ArrayList getFrequentNames(long category_id, int type, Long profileId){
		SQLiteDatabase db= this.getReadableDatabase();
		ArrayList<String> frequentElements = new ArrayList<String>();
		Cursor cursor = db.rawQuery("select name,count(*) occurance from transaction_table where " + (category_id != -1 ? "category_id=" +category_id : "1") +" and type=" +type +" and " + bothAccountsFilter + " group by name order by occurance desc",new String[]{String.valueOf(profileId),String.valueOf(profileId)});
		while(cursor.moveToNext())
			frequentElements.add(unescapeQuotes(cursor.getString(0)));
		cursor.close();
		db.close();
		return frequentElements;
	}
    /**
     * Reverses the quote doubling done on write, so "it''s" becomes "it's". The argument must not
     * be null, which is why callers test descriptions for null before calling it.
     */
    public static String unescapeQuotes(String str) {
        return str.replaceAll("''", "'");
    }
	/**
	 * Looks up the note for an exact date string; returns "" when there is none, and undoubles
	 * quotes in the text it finds.
	 */
	@SuppressLint("Range")
	public String getNoteText(String date){
		SQLiteDatabase db= this.getReadableDatabase();
		String text ="";
		Cursor cursor = db.rawQuery("select text from notes where date=?",new String[]{date});
		if(cursor.moveToFirst())
			text = cursor.getString(cursor.getColumnIndex("text")).replaceAll("''", "'");
		cursor.close();
		db.close();
		return text;
	}
	/**
	 * param is appended straight after "notes", so it must be empty or a full clause that starts
	 * with a space, such as " where ..."; an empty param lists every note, newest date first.
	 */
	@SuppressLint("Range")
	public ArrayList getNotes(String param){
		SQLiteDatabase db= this.getReadableDatabase();
		ArrayList<Object> list = new ArrayList<Object>();
		Cursor cursor= !param.equals("")? db.rawQuery("select date,text from notes"+param+" order by date desc",null) : db.rawQuery("select date,text from notes order by date desc",null);
		while(cursor.moveToNext()){
			Note dateText = new Note();
			dateText.setDate(cursor.getString(cursor.getColumnIndex("date")));
			dateText.setText(cursor.getString(cursor.getColumnIndex("text")));
			list.add(dateText);
		}
		cursor.close();
		db.close();
		return list;
	}
	/**
	 * Builds one of five queries from the shape of where: a yyyy-mm-dd day, a yyyy-mm-% month
	 * pattern, a yyyy-% year pattern, the literal "all", or else a raw clause prefix. In each
	 * query, the subquery t2 totals all categorised, non-transfer amounts of the type for the
	 * period, and the outer query divides each category's sum by that total.
	 */
	@SuppressLint("Range")
	public ArrayList getPercentageBreakdown(String where,int type, long profileId){
		String query;
		// Multiplying by 1.00 forces real division: a category sum of 250 over a t2 total of 1000
		// gives 0.25, while integer division would give 0. Rows come back in ascending percent
		// order.
		if(where.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"))
			query = "select (sum(amount)*1.00/t2.total) as percent,sum(amount),c.category_name,c.category_id,c.category_type,date from transaction_table as t,(select sum(amount) as total from transaction_table where type="+type+" and category_id is not null and "+excludeTransfersFilter+" and "+bothAccountsFilter+" and date like '"+where+"' group by date ) as t2  join category_table as c on t.category_id=c.category_id where type="+type+" and "+bothAccountsFilter+" and "+excludeTransfersAliasFilter+" and date like '"+where+"' group by date,t.category_id order by percent";
		else if(where.matches("[0-9]{4}-[0-9]{2}-%"))
			query = "select (sum(amount)*1.00/t2.total) as percent,sum(amount),c.category_name,c.category_id,c.category_type,substr('"+where+"',1,7) from transaction_table as t,(select sum(amount) as total from transaction_table where type="+ type + " and " +excludeTransfersFilter +" and "+   bothAccountsFilter + " and category_id is not null and date like '"+where+"' group by substr('"+where+"',1,7)) as t2 join category_table as c on t.category_id=c.category_id where type="+type+" and "+bothAccountsFilter+" and "+excludeTransfersAliasFilter+" and date like '"+where+"' group by substr('"+where+"',1,7),t.category_id order by percent";
		else if(where.matches("[0-9]{4}-%"))
			query = "select (sum(amount)*1.00/t2.total) as percent,sum(amount),c.category_name,c.category_id,c.category_type,substr('"+where+"',1,4) from transaction_table as t,(select sum(amount) as total from transaction_table where type="+ type +" and "+excludeTransfersFilter +" and "+   bothAccountsFilter + " and category_id is not null and date like '"+where+"' group by substr('"+where+"',1,4)) as t2 join category_table as c on t.category_id=c.category_id where type="+type+" and " +bothAccountsFilter + " and "+excludeTransfersAliasFilter+" and date like '"+where+"' group by substr('"+where+"',1,4),t.category_id order by percent";
		else if(where.matches("all"))
			query = "select (sum(amount)*1.00/t2.total) as percent,sum(amount),c.category_name,c.category_id,c.category_type,date from transaction_table as t,(select sum(amount) as total from transaction_table where type="+ type + " and " +excludeTransfersFilter +" and "+   bothAccountsFilter + " and category_id is not null ) as t2  join category_table as c on t.category_id=c.category_id where type="+type+" and " + bothAccountsFilter + " and "+excludeTransfersAliasFilter+" group by t.category_id order by percent";
		else
			query = "select (sum(amount)*1.00/t2.total) as percent,sum(amount),c.category_name,c.category_id,c.category_type,c.category_name from transaction_table as t,(select sum(amount) as total from transaction_table " +where +" type="+ type + " and " +excludeTransfersFilter +" and "+   bothAccountsFilter + " and category_id is not null) as t2 join category_table as c on t.category_id=c.category_id " +where +" type="+type+" and " +bothAccountsFilter + " and "+excludeTransfersAliasFilter+" group by t.category_id order by percent";
		ArrayList<PercentCategory> categories= new ArrayList<PercentCategory>();
		SQLiteDatabase db = getReadableDatabase();
		System.out.println(query);
		// Four profile ids are needed: two for bothAccountsFilter inside t2 and two for the one in
		// the outer query; all hold the same value, so their order cannot matter.
		Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(profileId),String.valueOf(profileId),String.valueOf(profileId),String.valueOf(profileId)});
		while (cursor.moveToNext()){
			Category category = new Category();
			category.setId(cursor.getInt(3));
			category.setName(cursor.getString(2));
			category.setType(cursor.getInt(4));
			// Column 0 is the share from 0 to 1 and column 1 is the raw sum, which is formatted
			// through the shared static formatter.
			categories.add(new PercentCategory(cursor.getFloat(0),formatter.formatAmount(cursor.getString(1),false),category));
			Log.d("percent",cursor.getFloat(0)+" "+cursor.getFloat(1)+" "+cursor.getString(2));
		}
		cursor.close();
		db.close();
		return categories;
	}
	/**
	 * date is a raw clause prefix placed before "category_id=", e.g. "where <condition> and". The
	 * list starts with one DailyTotal header for the category, followed by one Transaction per
	 * matching row, newest first; with no matching rows the list is empty and has no header.
	 */
	@SuppressLint("Range")
	public ArrayList getCategoryTransactions(String date,long category_id,int type, long profileId){
		ArrayList<Object> list = new ArrayList<>();
		Transaction transaction;
		SQLiteDatabase db =getReadableDatabase();
		// Income (type 0) is matched on the receiving account and any other type on the paying
		// account, so one profile id is bound for the single placeholder.
		Cursor cursor = db.rawQuery("select * from transaction_table " + date +" category_id="+ category_id + " and type="+type+" and "+ (type == 0 ? toAccountFilter : fromAccountFilter)+" order by date(date) desc",new String[]{String.valueOf(profileId)});
		boolean flag = true;
		while(cursor.moveToNext()){
			transaction = new Transaction();
			// The header is built inside the loop on the first row only, so it is added only when
			// at least one transaction exists; its query sums the category over the same clause
			// and type, and the having clause keeps just this category's group.
			if(flag == true) {
				DailyTotal info = new DailyTotal();
				Cursor data = db.rawQuery("select sum(t.amount),c.category_name,c.category_type from transaction_table t join category_table c on t.category_id=c.category_id "+date+" type="+type+" and "+ (type == 0 ? toAccountFilter : fromAccountFilter)+" group by c.category_id having c.category_id="+category_id,new String[]{String.valueOf(profileId)});
				// The header's amount, name and type are read without checking the result of
				// moveToNext, so this code relies on the header query returning a row for a
				// category that the outer cursor already matched.
				data.moveToNext();
				info.setAmount(formatter.formatAmount(data.getString(0),false));
				info.setLabel(data.getString(1));
				info.setCategoryId(category_id);
				info.setCategoryType(data.getInt(2));
				data.close();
				list.add(info);
				flag = false;
			}
			transaction.setAmount(formatter.formatAmount(cursor.getString(cursor.getColumnIndex("amount")),false));
			transaction.setName(unescapeQuotes(cursor.getString(cursor.getColumnIndex("name"))));
			String desc = cursor.getString(cursor.getColumnIndex("description"));
			// Description is nullable, and unescapeQuotes does not accept null, hence the guard.
			transaction.setDescription(desc == null ? null : unescapeQuotes(desc));
			transaction.setDate(cursor.getString(cursor.getColumnIndex("date")));
			transaction.setTransactionId(cursor.getInt(cursor.getColumnIndex("transaction_id")));
			transaction.setType(cursor.getInt(cursor.getColumnIndex("type")));
			transaction.setFromAccount(cursor.getInt(cursor.getColumnIndex("from_account")));
			transaction.setToAccount(cursor.getInt(cursor.getColumnIndex("to_account")));
			transaction.setOtherBankIndicator(cursor.getString(cursor.getColumnIndex("other_bank_indicator")));
			Category category = new Category();
			category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
			category.setType(transaction.getType());
			transaction.setCategory(category);
			list.add(transaction);
		}
		cursor.close();
		db.close();
		return list;
	}

	/**
	 * An accountId of -1 expands to every account of the profile, looked up through
	 * FinanceDatabase; any other value is wrapped as a one-element array. The array length decides
	 * grouping in buildBalanceSummary, so a profile with exactly one account gives the same result
	 * under -1 as under that account's id.
	 */
	public BalanceSummary getBalanceSummary(String date, int accountId, int profileId, boolean getCf){

		if(accountId == -1 ){
			FinanceDatabase financeDb = new FinanceDatabase(context);
			ArrayList<AccountInfo> accounts = financeDb.getAccountsByProfile(profileId);
			Integer[] accountIds = new Integer[accounts.size()];
			for(int i =0 ; i < accounts.size();i++){
				accountIds[i] = accounts.get(i).getAccountId();
			}
			return buildBalanceSummary(date,accountIds,profileId,getCf);
		}else{
			Integer[] accountIds = {accountId};
			return buildBalanceSummary(date,accountIds,profileId,getCf);
		}

	}
	@SuppressLint("Range")
	public BalanceSummary buildBalanceSummary(String date, Integer[] accountIds, int profileId, boolean getCf){
		String carryForward,balance,credit,debit,net;
		SQLiteDatabase db = getReadableDatabase();
		String groupBy = "";
		String groupByTable = "";
		StringBuilder stringBuilder = new StringBuilder("");

		// Joins the ids into a comma list such as "1,2,3", which is inlined into every IN (...)
		// clause below.
		for(int i =0; i< accountIds.length; i++){
			stringBuilder.append(accountIds[i]);
			if(i < accountIds.length-1)
				stringBuilder.append(",");
		}
		String accountIdsString = stringBuilder.toString();
		// With one account, the rows stay per account; with several, grouping only by profile
		// collapses all accounts into one summed row.
		if(accountIds.length == 1){
			groupBy = "group by profile_id,account_id";
			groupByTable = "group by f.profile_id,f.acc_id";
		}else{
			groupBy = "group by profile_id";
			groupByTable = "group by f.profile_id";
		}
		// Stays "0" for the monthly and yearly branches; the constructor call at the end passes
		// "0" through without formatting.
		String opening = "0";
		// carryForward is the net of credits to and debits from these accounts from the first of
		// the date's month up to the day before, plus net+cf from the latest cf_details row before
		// that month, plus the starting balances of accounts whose first transaction is on or
		// before the date. Example: 500 in, 200 out earlier this month, 1000 carried and no
		// starting balance give 1300.
		if(date.length() == 10){ // Daily
			// Subquery f finds each account's earliest transaction date. acc_bal sums
			// account_balance for accounts whose first date is on or before the given day, and
			// acc_bal_prev for those whose first date is strictly earlier, so their difference is
			// the starting balance of accounts that begin on that day, reported as opening.
			String openingQuery = "(select coalesce(sum(case when type = 0 AND to_account in (" + accountIdsString + ") then amount else 0 end)-sum(case when type = 1 AND from_account in (" + accountIdsString + ") then amount else 0 end),0) as result from transaction_table where date between date(?,'start of month') and date(?,'-1 day') ) " +
					" left join (select sum(account_balance) as acc_bal,sum(case when date < ? then account_balance else 0 end) as acc_bal_prev from account,(select min(date) as date,coalesce(from_account,to_account) as acc_id, profile_id from transaction_table join account on account.account_id = acc_id where from_account in ("+accountIdsString+")  or to_account in ("+accountIdsString+") group by account_id)as f where account.account_id = f.acc_id and date <= ? "+groupByTable+")";
			// For each account, takes the latest cf_details row dated before strftime('%Y-%m',
			// date), which compares cf_details dates as year-month strings, and sums its net and
			// cf.
			String cf_net_query = "(select sum(coalesce(net,0)+coalesce(cf,0)) as cf,account_id from cf_details as cf1 where date = (select date from cf_details cf2 where cf1.account_id = cf2.account_id and date < strftime('%Y-%m',?) order by date desc limit 1) and account_id in ("+accountIdsString+") "+groupBy+")";
			// Five date binds in placeholder order: two for the month-to-date range, then one for
			// acc_bal_prev, one for the first-date limit, and one for the strftime inside
			// cf_net_query.
			Cursor cursor = db.rawQuery("select coalesce(result+coalesce(cf,0)+coalesce(acc_bal,0),0) as carryForward, (case when acc_bal != acc_bal_prev then acc_bal-acc_bal_prev else 0 end) as opening from ("+openingQuery+"left join "+cf_net_query+")",new String[]{date,date,date,date,date});
			if(cursor.moveToNext()){
				carryForward = cursor.getString(0);
				opening = cursor.getString(cursor.getColumnIndex("opening"));
				Log.d("Opening ",opening);
			}else{
				carryForward = balance = "0";
			}
			cursor.close();

			// LIKE with a full day string and no wildcard matches only that day. balance is
			// carryForward plus the day's net, added with BigInteger on the string values; e.g.
			// 1300 carried plus credit 100 minus debit 40 gives 1360.
			cursor = db.rawQuery("select credit,debit,credit-debit as result from (select coalesce(sum(case when type = 0 AND to_account in ("+accountIdsString+") then amount else 0 end),0) as credit,"+
					"coalesce(sum(case when type = 1 AND from_account in ("+accountIdsString+") then amount else 0 end),0) as debit from transaction_table where date like ? )",new String[]{date});
			if(cursor.moveToNext()){
				credit = cursor.getString(cursor.getColumnIndex("credit"));
				debit = cursor.getString(cursor.getColumnIndex("debit"));
				net = cursor.getString(cursor.getColumnIndex("result"));
				balance = new BigInteger(carryForward).add((new BigInteger(net))).toString();
			}else
				credit = debit = balance = net = "0";
			cursor.close();
		}else if(date.length() == 7){
			String query = "select coalesce(sum(coalesce(neverEndingCf,0)+coalesce(net,0))+coalesce(acc_bal,0),0) as balance, coalesce(coalesce(neverEndingCf,0)+coalesce(acc_bal_cf,0),0) as cf,coalesce(net,0) as net ,coalesce(credit,0) as credit,coalesce(debit,0) as debit from "+// Monthly
					" (select sum(coalesce(net,0)) as net, sum(coalesce(total_credit,0)) as credit, sum(coalesce(total_debit,0)) as debit from cf_details where date like ? and account_id in ("+accountIdsString+") "+groupBy+",date) "+
					" left join (select sum(coalesce(net,0)+coalesce(cf,0)) as neverEndingCf,account_id from cf_details as cf1 where date = (select date from cf_details cf2 where cf1.account_id = cf2.account_id and date < ?  order by date desc limit 1) and account_id in ("+accountIdsString+") "+groupBy+")"+// Calculates CF
					" left join (select sum(account_balance) as acc_bal,sum(case when date < ? then account_balance else 0 end) as acc_bal_cf  from account,(select min(date) as date,account_id as acc_id,profile_id from cf_details where account_id in ("+accountIdsString+") group by account_id)as f where account.account_id = f.acc_id and f.acc_id in ("+accountIdsString+") and date <= ? "+groupByTable+")"; // Calulates account balance like opening balance for only the first cashflow details
			// Binds in order: the month for LIKE, the month for the carry-forward lookup, then the
			// month for acc_bal_cf's "date < ?" and for the first-date limit "date <= ?".
			Cursor cursor = db.rawQuery(query,new String[]{date,date,date,date});
			Log.d("Monthly ",query);
			if(cursor.moveToNext()){
				credit = cursor.getString(cursor.getColumnIndex("credit"));
				debit = cursor.getString(cursor.getColumnIndex("debit"));
				net = cursor.getString(cursor.getColumnIndex("net"));
				balance = cursor.getString(cursor.getColumnIndex("balance"));
				carryForward = cursor.getString(cursor.getColumnIndex("cf"));
			}else{
				credit = debit = net = carryForward = balance = "0";
			}
			cursor.close();
		}else{
			String query = "select coalesce(sum(coalesce(neverEndingCf,0)+coalesce(net,0))+coalesce(acc_bal,0),0) as balance, coalesce(coalesce(neverEndingCf,0)+coalesce(acc_bal,0),0) as cf,coalesce(net,0) as net ,coalesce(credit,0) as credit,coalesce(debit,0) as debit from "+ // Yearly
					" (select sum(coalesce(net,0)) as net, sum(coalesce(total_credit,0)) as credit, sum(coalesce(total_debit,0)) as debit from cf_details where date like ? and account_id in ("+accountIdsString+") "+groupBy+",substr(date,1,4)) "+
					" left join (select sum(coalesce(account_balance,0)) as acc_bal from account,(select min(date) as date,account_id as acc_id,profile_id from cf_details where account_id in ("+accountIdsString+") group by account_id)as f where account.account_id = f.acc_id and f.acc_id in ("+accountIdsString+") and date < ? "+groupByTable+" )"+ // Calulates account balance like opening balance for only the first cashflow details
					" left join (select sum(coalesce(net,0)+coalesce(cf,0)) as neverEndingCf,account_id from cf_details as cf1 where date = (select date from cf_details cf2 where cf1.account_id = cf2.account_id and date < ?  order by date desc limit 1) and account_id in ("+accountIdsString+") "+groupBy+") ";// Calculates CF
			Log.d("Year ",query);
			// The year is bound as "yyyy%" for LIKE and as "yyyy-01" for both "date < ?" tests, so
			// only cf_details rows from earlier years count toward the carry-forward and the
			// starting balances.
			Cursor cursor = db.rawQuery(query,new String[]{date + "%",date + "-01",date + "-01"});
			if(cursor.moveToNext()){
				credit = cursor.getString(cursor.getColumnIndex("credit"));
				debit = cursor.getString(cursor.getColumnIndex("debit"));
				net = cursor.getString(cursor.getColumnIndex("net"));
				balance = cursor.getString(cursor.getColumnIndex("balance"));
				carryForward = cursor.getString(cursor.getColumnIndex("cf"));
			}else{
				credit = debit = net = carryForward = balance = "0";
			}
			cursor.close();
		}
		db.close();
		// Every amount goes through formatAmount with the same getCf flag. The account id in the
		// summary is the single id, or -1 when several accounts were combined.
		return new BalanceSummary(formatter.formatAmount(credit,getCf), formatter.formatAmount(debit,getCf), formatter.formatAmount(net,getCf), formatter.formatAmount(carryForward,getCf), formatter.formatAmount(balance,getCf),profileId,accountIds.length == 1? accountIds[0].intValue() :-1L,date,opening.equals("0") ? "0" : formatter.formatAmount(opening,getCf));
	}
	/**
	 * date is a raw clause prefix such as "where <condition> and". Transfers are excluded, and
	 * amounts are grouped by the paying account for type 1 or the receiving account otherwise. It
	 * returns the BigInteger total as a string with one (raw amount, account id) pair per account;
	 * with no rows, the total is "0" and the list is empty.
	 */
	@SuppressLint("Range")
	public AmountSummary getTotalAmountByAccount(String date, int type, long profileId, boolean includeInbetweenAmount){
		SQLiteDatabase db= this.getReadableDatabase();
		String query= "select sum(amount)," + (type == 1 ? "from_account" : "to_account") + " from transaction_table "+ date +" type="+type+" and "+ (type == 1 ? fromAccountFilter : toAccountFilter)+" and "+excludeTransfersFilter+"  group by "+ (type != 1 ? "to_account" : "from_account");
		Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(profileId)});
		Log.d("Total Amount",query);
		BigInteger total = new BigInteger("0");
		ArrayList<Pair<String,Integer>> amountAccounts = new ArrayList<>();
		while(cursor.moveToNext()) {
			// A grouped row only exists when rows were summed, so column 0 is not null here.
			total = total.add(new BigInteger(cursor.getString(0)));
			amountAccounts.add(new Pair<>(cursor.getString(0), cursor.getInt(1)));
		}
		cursor.close();
		db.close();
		return new AmountSummary(total.toString(),amountAccounts);
	}
	/**
	 * Treats a null or 0 category_id as uncategorised. SQL sum over no rows gives NULL, which is
	 * mapped to a formatted "0".
	 */
	public String getUncategorisedTotal(String date,int type, long profileId){
		SQLiteDatabase db= getReadableDatabase();
		Cursor cursor = db.rawQuery("select sum(amount) from transaction_table " + date + " (category_id is null or category_id is 0)  and type="+type+" and "+ (type == 0 ? toAccountFilter : fromAccountFilter)	,new String[]{String.valueOf(profileId)});
		cursor.moveToFirst();
		String total = cursor.getString(0);
		cursor.close();
		db.close();
		if(total!=null)
			return formatter.formatAmount(total,false);
		else
			return formatter.formatAmount("0",false);
	}
	@SuppressLint("Range")
	public ArrayList getUncategorisedTransactions(String date,int type, long profileId){
		ArrayList<Object> list = new ArrayList<Object>();
		Transaction transaction ;
		SQLiteDatabase db =getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from transaction_table " + date +" (category_id is null or category_id is 0) and type="+type+" and "+ (type == 0 ? toAccountFilter : fromAccountFilter)+" order by date(date) desc",new String[]{String.valueOf(profileId)});
		boolean flag = true;
		while(cursor.moveToNext()){
			transaction = new Transaction();
			if(flag == true) {
				list.add(type);
				flag = false;
			}
			transaction.setAmount(formatter.formatAmount(cursor.getString(cursor.getColumnIndex("amount")),false));
			transaction.setName(unescapeQuotes(cursor.getString(cursor.getColumnIndex("name"))));
			String desc = cursor.getString(cursor.getColumnIndex("description"));
			transaction.setDescription(desc == null ? null : unescapeQuotes(desc));
			transaction.setDate(cursor.getString(cursor.getColumnIndex("date")));
			transaction.setTransactionId(cursor.getInt(cursor.getColumnIndex("transaction_id")));
			transaction.setType(cursor.getInt(cursor.getColumnIndex("type")));
			transaction.setFromAccount(cursor.getInt(cursor.getColumnIndex("from_account")));
			transaction.setToAccount(cursor.getInt(cursor.getColumnIndex("to_account")));
			list.add(transaction);
		}
		cursor.close();
		db.close();
		return list;
	}
	public int getUncategorisedCount(String date,int type, long profileId){
		// date is joined to "(category_id" with no space, so the prefix must end in a space, e.g.
		// "where <condition> and ".
		String query = "select count(*) from transaction_table " + date + "(category_id is null or category_id is 0) and "+ (type == 0 ? toAccountFilter : fromAccountFilter)+" and type="+type;
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(profileId)});
		int size=0;
		if(cursor.moveToNext()) {
			Log.d("uncategorised",cursor.getInt(0)+" "+ query);
			size = cursor.getInt(0);
		}
		cursor.close();
		db.close();
		return size;
	}

	/**
	 * For each distinct cf_details month of the year, asks getBalanceSummary for that month and
	 * stores credit, debit, and either carryForward (when isBalance) or balance. The month number
	 * comes from characters 6–7 of the date. Each date read here is a year-month string, so its
	 * length of 7 sends it down the monthly branch of buildBalanceSummary.
	 */
	@SuppressLint("Range")
	public YearSummary getYearSummary(int year, int profileId,int accountId, boolean isBalance, boolean withOpeningBalance){
		YearSummary yearSummary = new YearSummary();
		yearSummary.setYear(year);
		SQLiteDatabase db = getReadableDatabase();
		String defaultQuery = "select account_id from account where profile_id = " + profileId;
		// A negative accountId inlines a subquery of every account of the profile into the IN
		// list; otherwise only that account's rows are read.
		String accountIds = accountId > -1 ? String.valueOf(accountId) : defaultQuery;
		Cursor cursor = db.rawQuery("select distinct date,substr(date,6,2) as month from cf_details where date like '"+year +"%' and account_id in ("+accountIds+") order by date",null);
		while (cursor.moveToNext()){
			BalanceSummary balanceSummary = getBalanceSummary(cursor.getString(0),accountId,profileId,false);
			MonthSummary monthSummary = new MonthSummary(Integer.parseInt(cursor.getString(cursor.getColumnIndex("month"))) ,year,balanceSummary.getCredit(),balanceSummary.getDebit(),isBalance ? balanceSummary.getCarryForward() : balanceSummary.getBalance());
			yearSummary.getMonths().add(monthSummary);
		}
		cursor.close();
		db.close();
		return yearSummary;
	}


	/**
	 * Opens the database file "expdb" at schema version 18: SQLiteOpenHelper calls onCreate for a
	 * new file, or onUpgrade when the stored version is lower, at the first getReadableDatabase or
	 * getWritableDatabase call. It also replaces the static formatter shared by all instances.
	 */
	public ExpenseDatabase(Context context) {
		super(context, "expdb", null, 18);
		this.context = context;
		formatter = new AmountFormatter(context);
	}
    /**
     * Runs on every open, before onCreate or onUpgrade, so the connection always uses the rollback
     * journal rather than write-ahead logging.
     */
    @Override
    public void onConfigure(SQLiteDatabase database){
        database.disableWriteAheadLogging();
    }
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("Create table transaction_table (date String,name string,amount bigint,transaction_id INTEGER PRIMARY KEY,type int,category_id integer,description string, from_account int,to_account int DEFAULT null,other_bank_indicator string,CHECK (amount>0), FOREIGN KEY (category_id) REFERENCES category_table(category_id), FOREIGN KEY (from_account) REFERENCES account(account_id), FOREIGN KEY (to_account) REFERENCES account(account_id))");
		db.execSQL("create table notes (date string,text string,_id int)");
		db.execSQL("create table category_table(category_id integer primary key,category_name string, category_type int, is_custom_category int)");
		db.execSQL("create table profile(profile_id integer primary key,profile_name string, profile_purpose string,additional_information string,default_indicator string,profile_avathar string)");
		db.execSQL("create table account(account_id integer primary key,account_identification string, bank_details string,profile_id int,account_balance bigint,default_indicator string,account_color string,FOREIGN KEY (profile_id) REFERENCES profile(profile_id))");
		db.execSQL("insert into profile values(1,'Primary Profile','Personal','This profile is used to manage my personal expenses','y','pattern1')"); // Default profile
		db.execSQL("insert into account values(1,'Primary Account','Primary Bank',1,0,'y','#80CBC4')"); // Default account
		// Creates cf_details, which buildBalanceSummary and getYearSummary read, and calls
		// createInsertTrigger, createUpdateTrigger and createDeleteTrigger after the table exists.
		CashFlowTable cashFlowTable = new CashFlowTable(db);
		cashFlowTable.createTable();
		cashFlowTable.createInsertTrigger();
		cashFlowTable.createUpdateTrigger();
		cashFlowTable.createDeleteTrigger();
		ContentValues contentValues;

		// Insert Income and Expense Categories
		for (String category : defaultIncomeCategories) {
			contentValues = new ContentValues();
			contentValues.put("category_name", category);
			contentValues.put("category_type", 0);
			contentValues.put("is_custom_category", 0);
			db.insert("category_table", null, contentValues);
		}
		for (String category : defaultExpenseCategories) {
			contentValues = new ContentValues();
			contentValues.put("category_name", category);
			contentValues.put("category_type", 1);
			contentValues.put("is_custom_category", 0);
			db.insert("category_table", null, contentValues);
		}


	}
	/**
	 * Overridden as a no-op so that opening with a lower version does not throw, which the base
	 * class does by default on downgrade.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db,int oldVersion,int newVersion){}
	@Override
	@SuppressLint("Range")
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ContentValues contentValues ;
		Cursor cursor ;
		switch(oldVersion){
			// Creates notes and copies distinct dates from the two legacy tables into dates; each
			// insert uses CONFLICT_FAIL inside an empty catch, so a duplicate date is skipped and
			// the upgrade goes on.
			case 1 :
			Log.d("DB UPGRADE ","old version "+oldVersion);
				db.execSQL("create table notes (date string,text string)"); // +Create "notes" comment table
				cursor=db.rawQuery("select distinct date from varavu",null);
				while(cursor.moveToNext()) {
					contentValues = new ContentValues();
					contentValues.put("id", cursor.getString(0));
					contentValues.put("date", cursor.getString(0));
					try {
						db.insertWithOnConflict("dates", null, contentValues, SQLiteDatabase.CONFLICT_FAIL); // +Include dates which has only income
					} catch (Exception e) {
					}
				}
				cursor.close();
				cursor=db.rawQuery("select distinct date from selavu",null);
				while(cursor.moveToNext()){
					contentValues = new ContentValues();
					contentValues.put("id",cursor.getString(0));
					contentValues.put("date", cursor.getString(0));
					try{
						db.insertWithOnConflict("dates", null, contentValues, SQLiteDatabase.CONFLICT_FAIL);
					}catch(Exception e){}
				}
			case 2:
			case 3:
			case 4 :
				Log.d("DB UPGRADE ","old version "+oldVersion);
				// Each ALTER is wrapped on its own, so a column that already exists only logs a
				// message and the remaining ALTERs still run.
				try {
					db.execSQL("alter table varavu add  _id int");
				}
				catch (Exception e){
					System.out.println("version 4 contains varavu id");
				}
				try {
					db.execSQL("alter table selavu add _id int");
				}
				catch (Exception e){
					System.out.println("version 4 contains selavu id");
				}
				try {
					db.execSQL("alter table notes add _id int");
				}
				catch (Exception e){
					System.out.println("version 4 contains notes id");
				}

			case 5:
				Log.d("DB UPGRADE ","old version "+oldVersion);
				// Copies legacy rows by column position (0 date, 1 name, 2 amount) into the first
				// transaction_table, multiplying each amount by 100; selavu rows become type 1 and
				// varavu rows type 0.
				db.execSQL("Create table transaction_table (date String,name string,amount integer,transaction_id INTEGER PRIMARY KEY,type int,CHECK (amount>0))");
				cursor = db.rawQuery("select * from selavu",null);
				while(cursor.moveToNext()){
					Log.d("OLd data ",cursor.getString(0)+" "+cursor.getString(1)+" "+cursor.getInt(2)+" "+cursor.getInt(3));
					Log.d("upgrade",cursor.getString(1));
					contentValues = new ContentValues();
					contentValues.put("date",cursor.getString(0));
					contentValues.put("name",cursor.getString(1));
					contentValues.put("amount",cursor.getInt(2) * 100);
					contentValues.put("type",1);
					db.insert("transaction_table",null,contentValues);
				}
				cursor.close();
				cursor=db.rawQuery("select * from varavu",null);
				while(cursor.moveToNext()){
					Log.d("OLd data ",cursor.getString(0)+" "+cursor.getString(1)+" "+cursor.getInt(2)+" "+cursor.getInt(3));
					contentValues = new ContentValues();
					contentValues.put("date",cursor.getString(0));
					contentValues.put("name",cursor.getString(1));
					contentValues.put("amount",cursor.getInt(2) * 100);
					contentValues.put("type",0);
					db.insert("transaction_table",null,contentValues);
				}
				cursor.close();
			case 6:
				Log.d("DB UPGRADE ", "old version "+ oldVersion);
				// Empties category_table and reseeds it, then rebuilds transaction_table by
				// renaming, creating the new shape with category_id, copying the shared columns
				// and dropping the copy; the migrated rows have no category.
				db.execSQL("create table if not exists category_table(category_id integer primary key,category_name string, category_type int)"); // +Create Category table
				db.execSQL("delete from category_table");
				// Insert Default Categories
				for(int i = 0; i < defaultIncomeCategories.length; i++){
					contentValues = new ContentValues();
					contentValues.put("category_name", defaultIncomeCategories[i]);
					contentValues.put("category_type",0);
					db.insert("category_table", null, contentValues);
				}
				for(int i = 0; i < defaultExpenseCategories.length; i++){
					contentValues = new ContentValues();
					contentValues.put("category_name", defaultExpenseCategories[i]);
					contentValues.put("category_type",1);
					db.insert("category_table", null, contentValues);
				}
				db.execSQL("alter table transaction_table rename to temporar");
				db.execSQL("Create table transaction_table (date String,name string,amount integer,category_id integer,transaction_id INTEGER PRIMARY KEY,type int, CHECK (amount>0) , FOREIGN KEY (category_id) REFERENCES category_table(category_id))"); // +Create New transaction table with category_id column
				db.execSQL("insert into transaction_table(date,name,transaction_id,type,amount) select date,name,transaction_id,type,amount from temporar"); // +Insert old transactions into new table
				db.execSQL("drop table if exists temporar"); // +Drop old table
			case 7:
				Log.d("DB UPGRADE ", "old version "+ oldVersion);
				try{
					// Probes for category_table. Only a "no such table" error repeats the case 6
					// steps; when the table exists, this case changes nothing.
					cursor= db.rawQuery("select * from category_table",null); // Test query to check whether category table is present or not
					while(cursor.moveToNext()){
						Log.d("Categories",cursor.getString(0));
					}
				}catch (SQLiteException e){
					if(e.getMessage().contains("no such table"))
					{
						Log.d("case 7",e.getMessage());
						db.execSQL("create table if not exists category_table(category_id integer primary key,category_name string, category_type int)"); // +Create Category table
						db.execSQL("delete from category_table");
						// Insert Default Categories
						for(int i = 0; i < defaultIncomeCategories.length; i++){
							contentValues = new ContentValues();
							contentValues.put("category_name", defaultIncomeCategories[i]);
							contentValues.put("category_type",0);
							db.insert("category_table", null, contentValues);
						}
						for(int i = 0; i < defaultExpenseCategories.length; i++){
							contentValues = new ContentValues();
							contentValues.put("category_name", defaultExpenseCategories[i]);
							contentValues.put("category_type",1);
							db.insert("category_table", null, contentValues);
						}
						db.execSQL("alter table transaction_table rename to temporar");
						db.execSQL("Create table transaction_table (date String,name string,amount integer,category_id integer,transaction_id INTEGER PRIMARY KEY,type int, CHECK (amount>0) , FOREIGN KEY (category_id) REFERENCES category_table(category_id))"); // +Create New transaction table with category_id column
						db.execSQL("insert into transaction_table(date,name,transaction_id,type,amount) select date,name,transaction_id,type,amount from temporar"); // +Insert old transactions into new table
						db.execSQL("drop table if exists temporar"); // +Drop old table
					}
				}
			case 8:
				Log.d("DB UPGRADE ", "old version "+ oldVersion);
				// Appends default expense categories from index 19 to the end of the array; case 9
				// below appends from index 62, and both run for a database at version 8 because of
				// fall-through.
				for(int i = 19; i < defaultExpenseCategories.length; i++){
					contentValues = new ContentValues();
					contentValues.put("category_name", defaultExpenseCategories[i]);
					contentValues.put("category_type",1);
					db.insert("category_table", null, contentValues);
				}
			case 9:
				Log.d("DB UPGRADE ", "old version "+ oldVersion);
				for(int i = 62; i < defaultExpenseCategories.length; i++){
					contentValues = new ContentValues();
					contentValues.put("category_name", defaultExpenseCategories[i]);
					contentValues.put("category_type",1);
					db.insert("category_table", null, contentValues);
				}
			case 10:
				Log.d("DB UPGRADE ", "old version "+ oldVersion);
				try{
					// The ALTER error is swallowed when the column already exists; the UPDATE then
					// marks every existing category as not custom (0).
					db.execSQL("alter table category_table add is_custom_category");
				}catch(Exception e){}
				db.execSQL("update category_table set is_custom_category=0");
			case 11:
			case 12:
				Log.d("DB UPGRADE ", "old version in case 12:"+ oldVersion);
				// Rebuilds the table with amount as bigint. Only databases older than 12 get their
				// amounts multiplied by 100; the temporar copy is dropped in case 13.
				db.execSQL("alter table transaction_table rename to temporar");
				db.execSQL("Create table transaction_table (date String,name string,amount bigint,category_id integer,transaction_id INTEGER PRIMARY KEY,type int,CHECK (amount>0) , FOREIGN KEY (category_id) REFERENCES category_table(category_id))"); // +Create New transaction table with category_id column
				db.execSQL("insert into transaction_table(date,name,transaction_id,type,amount,category_id) select date,name,transaction_id,type,amount,category_id from temporar"); // +Insert old transactions into new table
				if(oldVersion <= 11)
					db.execSQL("update transaction_table set amount=amount*100");
			case 13 :
				Log.d("DB UPGRADE ", "old version in case13:"+ oldVersion);
				// Adds the description column and drops the temporary and legacy tables, which
				// later steps no longer read.
				db.execSQL("alter table transaction_table add description string");
				db.execSQL("drop table if exists temporar");
				db.execSQL("drop table if exists varavu");
				db.execSQL("drop table if exists selavu");
				db.execSQL("drop table if exists dates");
			case 14 :
                Log.d("DB UPGRADE ", "old version in case14:"+ oldVersion);
                // Rebuilds the table with account columns, assigns every existing expense to
                // from_account 1 and every income to to_account 1, creates profile and account
                // with their defaults, and adds the two transfer categories.
                db.execSQL("alter table transaction_table rename to temporar");
				db.execSQL("Create table transaction_table (date String,name string,amount bigint,category_id integer,description string, from_account int,to_account int DEFAULT null,other_bank_indicator string,transaction_id INTEGER PRIMARY KEY,type int,CHECK (amount>0) , FOREIGN KEY (category_id) REFERENCES category_table(category_id),FOREIGN KEY (from_account) REFERENCES account(account_id),FOREIGN KEY (to_account) REFERENCES account(account_id))");
				db.execSQL("insert into transaction_table(date,name,transaction_id,type,amount,category_id,description) select date,name,transaction_id,type,amount,category_id,description from temporar");
				db.execSQL("update transaction_table set from_account=1 where type=1");
				db.execSQL("update transaction_table set to_account=1 where type=0");
				db.execSQL("create table profile(profile_id integer primary key,profile_name string, profile_purpose string,additional_information string,default_indicator string,profile_avathar string)");
				db.execSQL("create table account(account_id integer primary key,account_identification string, bank_details string,profile_id int,account_balance bigint,default_indicator string,account_color string,FOREIGN KEY (profile_id) REFERENCES profile(profile_id))");
				db.execSQL("insert into profile values(1,'Primary Profile','Personal','This profile is used to manage my personal expenses','y','pattern1')");// Default profile
				db.execSQL("insert into account values(1,'Primary Account','Primary Bank',1,0,'y','#80CBC4')");//Default account
				db.execSQL("insert into category_table(category_name,category_type,is_custom_category) values('fund_transfer',1,0)");
				db.execSQL("insert into category_table(category_name,category_type,is_custom_category) values('funds_from_bank_transfer',0,0)");
				db.execSQL("drop table if exists temporar");
			case 15: Log.d("DB UPGRADE ", "old version in case15:"+ oldVersion);
                // Creates cf_details, then calls rebuildTable and recalculateRunningTotals before
                // the triggers are created, in the same order seedDefaultData uses.
                CashFlowTable cashFlowTable = new CashFlowTable(db);
                cashFlowTable.createTable();
                cashFlowTable.rebuildTable();
                cashFlowTable.recalculateRunningTotals();
                cashFlowTable.createInsertTrigger();
                cashFlowTable.createUpdateTrigger();
                cashFlowTable.createDeleteTrigger();
			case 16:
			case 17:
				// Versions 16 and 17 drop the three cash-flow triggers and create them again.
				CashFlowTable cft = new CashFlowTable(db);
                cft.dropTriggers();
                cft.createInsertTrigger();
                cft.createUpdateTrigger();
                cft.createDeleteTrigger();
			// Reached from every case by fall-through; "if exists" keeps each drop harmless when a
			// table is already gone.
			default:db.execSQL("drop table if exists temporar");
			db.execSQL("drop table if exists temporary");
			db.execSQL("drop table if exists varavu");
			db.execSQL("drop table if exists selavu");
			db.execSQL("drop table if exists dates");
			db.execSQL("drop table if exists budget_table");
            }

	}
	@SuppressLint("Range")
	public int insertTransaction(Transaction transaction){
		SQLiteDatabase db = this.getWritableDatabase();
		String name= transaction.getName();
		String amount =transaction.getAmount();
		// Quotes are doubled to match the form that unescapeQuotes, isDuplicateTransaction and
		// getCategoryForName expect when reading.
		name=name.replaceAll("'", "''");
		ContentValues values = new ContentValues();
		values.put("date", transaction.getDate());
		values.put("name", name);
		values.put("amount", amount);
		values.put("type",transaction.getType());
		if(transaction.getType() == 1)
			values.put("from_account",transaction.getFromAccount());
		else
			values.putNull("from_account");

		if(transaction.getType() == 0)
			values.put("to_account",transaction.getToAccount());
		else
			values.putNull("to_account");

		values.put("other_bank_indicator",transaction.getOtherBankIndicator());

		if(transaction.getDescription() == null)
			values.putNull("description");
		else
			values.put("description",transaction.getDescription().replaceAll("'","''"));

		if(transaction.getCategory() == null || transaction.getCategory().getId() < 0)
			values.putNull("category_id");
		else {
			values.put("category_id", transaction.getCategory().getId());
			Log.d("DAILY",transaction.getCategory().getId()+" ");
		}
		db.insertOrThrow("transaction_table",null,values);
		// Example: a transfer of 500 from account 2 to account 3 in category fund_transfer with
		// indicator 'n' writes a type 1 row from account 2 and a type 0 row to account 3 in
		// funds_from_bank_transfer; excludeTransfersFilter later drops both from totals.
		// getOtherBankIndicator must not be null here, or equals throws.
		if(transaction.getCategory() != null && isTransferCategory(transaction.getCategory().getId()) && !transaction.getOtherBankIndicator().equals("y")) {
			values.put("type",0);
			values.put("to_account",transaction.getToAccount());
			values.putNull("from_account");
			int category_id;
			// isTransferCategory closed the database it got from the helper, which is the same
			// handle db refers to, so a new handle is fetched before the second insert.
			db = getWritableDatabase();
			Cursor c=db.rawQuery("select * from category_table where category_name=?", new String[] {"funds_from_bank_transfer",});
			// If several rows have that name, the last id read is the one used.
			while (c.moveToNext() ) {
				category_id = c.getInt(c.getColumnIndex("category_id"));
				values.put("category_id", category_id);
				Log.d("insert", "inserted " + values.get("category_id")+" " + transaction.getDescription() +" "+amount);
			}
			c.close();
			db.insertOrThrow("transaction_table", null, values);
		}
		new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
		db.close();
		return 0;
	}

	@SuppressLint("Range")
	public boolean isDuplicateTransaction(Transaction transaction){
		SQLiteDatabase db= getReadableDatabase();
		Cursor cursor;
		if(transaction.getDescription() != null)
			cursor = db.rawQuery(" select * from transaction_table where name=? and amount=? and "+"description"+
					" =? and date=? and type="+transaction.getType() + " and transaction_id!="+transaction.getTransactionId(),
					new String[]{transaction.getName().replaceAll("'","''"),String.valueOf(transaction.getAmount()),transaction.getDescription().replaceAll("'","''"),String.valueOf(transaction.getDate())});
		else
			cursor =db.rawQuery(" select * from transaction_table where name=? and amount=? and date=? and type="+transaction.getType() + " and transaction_id!="+transaction.getTransactionId(),
					new String[]{transaction.getName().replaceAll("'","''"),String.valueOf(transaction.getAmount()),String.valueOf(transaction.getDate())});
		if(cursor.moveToFirst()){
			Log.d("Record ",transaction.getName()+transaction.getTransactionId() +"- "+cursor.getString(cursor.getColumnIndex("transaction_id")));
			cursor.close();
			db.close();
			return true;
		}else{
			cursor.close();
			db.close();
			return false;
		}
	}
	public boolean hasTransactions(){
		SQLiteDatabase db = getWritableDatabase();
		try{
			// exists() yields 1 or 0. Any exception, such as a missing table, ends in the catch
			// and returns false.
			Cursor cursor = db.rawQuery("select exists(select 1 from transaction_table limit 1)",null);
			cursor.moveToNext();
			if(cursor.getInt(0) > 0) {
				cursor.close();
				db.close();
				return true;
			}else {
				cursor.close();
				db.close();
				return false;
			}
		}catch(Exception e){
			db.close();
			Toast.makeText(context,"Category updated",Toast.LENGTH_LONG).show();
			db.close();
			return  false;
		}
	}

	/**
	 * True when the id belongs to either transfer category. It closes the helper's database before
	 * returning, so callers that hold a handle from the helper must get it again afterwards.
	 */
	public boolean isTransferCategory(long category_id){
		SQLiteDatabase db = getReadableDatabase();
		Log.d("Category Id",category_id+" ");
		Cursor cursor=db.rawQuery("select * from category_table where category_id = "+category_id+" AND category_name in ('funds_from_bank_transfer','fund_transfer')",null);
		boolean result = cursor.moveToNext();
		cursor.close();
		db.close();
		if(result)
			return true;
		else
			return false;
	}

	// The profile id binds to the account filter, which comes before "category_id =?" in each query
	public AmountSummary getAccountTotalsForCategory(String date, int type, Long profileId, long categoryId) {
		// Chooses the query by the shape of date, as getPercentageBreakdown does: the three date
		// patterns all use date LIKE, "all" drops the date test, and anything else is a raw clause
		// prefix. It returns the BigInteger total and one (raw sum, account id) pair per paying or
		// receiving account.
		SQLiteDatabase db = getReadableDatabase();
		String query;
		// LIKE with a yyyy-mm-% pattern matches every day of that month, and with yyyy-% every day
		// of that year; an exact day has no wildcard, so it matches only that day.
		if(date.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"))
			query = "select sum(amount),"+(type==1 ? "from_account": "to_account")+" from transaction_table where type="+type+" and "+ (type == 1 ? fromAccountFilter : toAccountFilter)+" and category_id =? and date like '"+date+"' group by category_id,"+ (type != 1 ? "to_account" : "from_account");
		else if(date.matches("[0-9]{4}-[0-9]{2}-%"))
			query = "select sum(amount),"+(type==1 ? "from_account": "to_account")+" from transaction_table where type="+ type + " and "+ (type == 1 ? fromAccountFilter : toAccountFilter)+" and category_id =? and date like '"+date+"' group by category_id,"+ (type != 1 ? "to_account" : "from_account");
		else if(date.matches("[0-9]{4}-%"))
			query = "select sum(amount),"+(type==1 ? "from_account": "to_account")+" from transaction_table where type="+type+" and "+ (type == 1 ? fromAccountFilter : toAccountFilter)+" and category_id =? and date like '"+date+"' group by category_id,"+ (type != 1 ? "to_account" : "from_account");
		else if(date.matches("all"))
			query = "select sum(amount),"+(type==1 ? "from_account": "to_account")+" from transaction_table where type="+ type + " and "+ (type == 1 ? fromAccountFilter : toAccountFilter)+" and category_id =? group by category_id,"+(type != 1 ? "to_account" : "from_account");
		else
			query = "select sum(amount),"+(type==1 ? "from_account": "to_account")+" from transaction_table " + date +" type="+type+" and "+ (type == 1 ? fromAccountFilter : toAccountFilter)+" and category_id =? group by category_id,"+ (type != 1 ? "to_account" : "from_account");
		Log.d("sl",query);
		Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(profileId),String.valueOf(categoryId)});
		BigInteger total = new BigInteger("0");
		ArrayList<Pair<String,Integer>> amountAccountList = new ArrayList<>();
		while(cursor.moveToNext())
		{
			total = total.add(new BigInteger(cursor.getString(0)));
			amountAccountList.add(new Pair<>(cursor.getString(0),cursor.getInt(1)));
		}
		cursor.close();
		db.close();
		return new AmountSummary(total.toString(),amountAccountList);
	}
	/**
	 * is_custom_category 1 marks categories the user added, as opposed to the seeded ones stored
	 * with 0.
	 */
	public void addCategory(String category,int category_type){
		SQLiteDatabase db=getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("category_name", category);
		values.put("category_type",category_type);
		values.put("is_custom_category",1);
		db.insert("category_table",null,values);
		new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
		db.close();
	}

	/**
	 * Runs the same cash-flow sequence as upgrade case 15 on the database handle from
	 * getReadableDatabase, in the same order: table, rebuild, running totals, then triggers.
	 */
	public void seedDefaultData() {
		SQLiteDatabase db = getReadableDatabase();
		CashFlowTable cashFlowTable = new CashFlowTable(db);
		cashFlowTable.createTable();
		cashFlowTable.rebuildTable();
		cashFlowTable.recalculateRunningTotals();
		cashFlowTable.createInsertTrigger();
		cashFlowTable.createUpdateTrigger();
		cashFlowTable.createDeleteTrigger();
	}

	@SuppressLint("Range")
	public ArrayList searchAll(String text){
		//Search Transactions
		int limit=1000,offset=0;
		Boolean containsExpense=false,containsIncome=false,flag=true;
		SQLiteDatabase db = getReadableDatabase();
		ArrayList list= new ArrayList();
		String pattern = "%" + text + "%";
		// Reads matching transactions in pages of 1000, newest date first; offset only advances
		// after a non-empty page, and the loop stops on the first empty page.
		while(flag){
			Cursor result = db.rawQuery("select transaction_id as _id,name,amount,date,description,type,t.category_id,from_account,to_account,category_type,category_name from transaction_table t left join  category_table c  on  t.category_id = c.category_id where (name like ? or description like ?) order by date(date) desc limit "+limit+" offset "+offset,new String[]{pattern, pattern});
			result.moveToFirst();
			if(result.getCount()>0){
				offset+=limit;
				// moveToFirst is used to test the count; move(-1) puts the cursor back before the
				// first row, so the while loop below still visits it.
				result.move(-1);
				while(result.moveToNext()){
					Transaction transaction = new Transaction();
					transaction.setAmount(result.getString(result.getColumnIndex("amount")));
					transaction.setName(result.getString(result.getColumnIndex("name")).replaceAll("''","'"));
					if(result.getString(result.getColumnIndex("description")) != null)
						transaction.setDescription(result.getString(result.getColumnIndex("description")).replaceAll("''","'"));
					transaction.setDate(result.getString(result.getColumnIndex("date")));
					transaction.setTransactionId(result.getInt(result.getColumnIndex("_id")));
					transaction.setType(result.getInt(result.getColumnIndex("type")));
					transaction.setToAccount(result.getInt(result.getColumnIndex("to_account")));
					transaction.setFromAccount(result.getInt(result.getColumnIndex("from_account")));
					containsExpense = containsExpense || transaction.getType() == 1;
					containsIncome = containsIncome || transaction.getType() == 0;
					if(result.getString(result.getColumnIndex("category_name")) != null){
						Category category = new Category();
						category.setId(result.getInt(result.getColumnIndex("category_id")));
						category.setType(result.getInt(result.getColumnIndex("category_type")));
						category.setName(result.getString(result.getColumnIndex("category_name")));
						transaction.setCategory(category);
					}
					list.add(transaction);
				}
			}else
				flag = false;
			result.close();
		}
		// Each header is inserted at index 0, so later inserts land in front. When both types
		// match, the list starts with the transfer, income and expense headers in that order,
		// followed by the transactions.
		if(containsExpense)
			list.add(0,context.getString(StringIds.EXPENSE_HEADER)+";"+0);
		if(containsIncome)
			list.add(0,context.getString(StringIds.INCOME_HEADER)+";"+0);
		if(containsIncome && containsExpense)
			list.add(0,context.getString(StringIds.TRANSFER_HEADER)+";"+0);
		// The notes header is added only when at least one note matches, and the matches follow
		// it, newest date first.
		Cursor result = db.rawQuery("select _id,text,date from notes where text like ? order by date(date) desc",new String[]{pattern});
		result.moveToFirst();
		if(result.getCount()>0) {
			list.add(context.getString(StringIds.NOTES_HEADER)+"; ");
			result.move(-1);
			while (result.moveToNext()) {
				Note note = new Note();
				note.setDate(result.getString(result.getColumnIndex("date")));
				note.setText(result.getString(result.getColumnIndex("text")).replaceAll("''", "'"));
				list.add(note);
			}
		}
		result.close();

		//Search Categories
		result = db.rawQuery("select category_id,category_name,category_type,is_custom_category from category_table",null);
		result.moveToFirst();
		if(result.getCount() > 0){
			result.move(-1);
			ArrayList<String> categories = new ArrayList<>();
			while(result.moveToNext()){
				String category;
				try{
					// Tries the string resource named after category_name; getIdentifier returns 0
					// when there is no such resource, and getString(0) then throws, so the catch
					// falls back to the stored name.
					int id=context.getResources().getIdentifier(result.getString(result.getColumnIndex("category_name")),"string",context.getPackageName());
					category = context.getString(id);
				}catch(Exception e){
					category =result.getString(result.getColumnIndex("category_name"));
				}
				Log.d("text see",category+" "+text);
				// Case-insensitive substring match on the display name; the categories header is
				// added just before the first match only.
				if(category.toLowerCase().contains(text.toLowerCase())) {
					Log.d("text see",category+" "+text);
					if(categories.isEmpty())
						list.add(context.getString(StringIds.CATEGORIES_HEADER)+"; ");
					categories.add(category);
					Category category1 = new Category();
					category1.setType(result.getInt(result.getColumnIndex("category_type")));
					category1.setId(result.getInt(result.getColumnIndex("category_id")));
                    category1.setName(result.getString(result.getColumnIndex("category_name")));
                    list.add(category1);
				}
			}
		}

		result.close();
		db.close();
		return list;
	}

	/**
	 * Returns the number of transactions using the category, or 0 after a toast if the query
	 * fails.
	 */
	public int countTransactionsInCategory(long category_id){
		SQLiteDatabase db = getWritableDatabase();
		try{
			Cursor cursor = db.rawQuery("select count(*) from transaction_table where category_id=" + category_id,null);
			cursor.moveToNext();
			int count = cursor.getInt(0);
			cursor.close();
			db.close();
			return count;
		}catch(Exception e){
			db.close();
			Toast.makeText(context,"Category not in use",Toast.LENGTH_LONG).show();
			return 0;
		}
	}

	/**
	 * An existing note is updated when the trimmed text is non-empty and deleted when it is empty;
	 * with no existing note, only non-empty text is inserted, so empty text for a new date writes
	 * nothing. The modified flag is set in every case.
	 */
	public void saveNote(String text,String date){
		SQLiteDatabase db = getReadableDatabase();
		String noteText = text.replaceAll("'","''").trim();
		Cursor cursor = db.rawQuery("select text from notes where date=?",new String[]{date});
		boolean found = cursor.moveToFirst();
		cursor.close();
		if(found){
			String query;
			String[] args;
			if(noteText.length() != 0) {
				query = "update notes set text=? where date=?";
				args = new String[]{text.trim(), date};
			} else {
				query = "delete from notes where date=?";
				args = new String[]{date};
			}
			cursor = db.rawQuery(query,args);
			// rawQuery only runs its statement when the cursor is first moved, so this moveToNext
			// is what actually performs the UPDATE or DELETE.
			cursor.moveToNext();
			cursor.close();
		}else if(noteText.length() != 0){
			ContentValues contentValues=new ContentValues();
			contentValues.put("date",date);
			contentValues.put("text",noteText);
			db.insert("notes",null,contentValues);
			System.out.println("inserted note");
		}
		new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
		db.close();
	}

	public void updateCategory(long category_id, String category_name, int category_type){
		SQLiteDatabase db= getWritableDatabase();
		try{
			// The UPDATE goes through rawQuery, so the moveToNext below is what runs it; the name
			// is bound while the type and id are inlined.
			Cursor cursor = db.rawQuery("update category_table set category_name=?,category_type="+category_type+" where category_id="+category_id,new String[]{category_name});
			cursor.moveToNext();
			cursor.close();
			new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
		}catch(Exception e){
			Toast.makeText(context,"Category updated",Toast.LENGTH_LONG).show();}
		db.close();
	}

	/**
	 * Updates each id on its own and sets the modified flag whenever one row changes; ids that
	 * match nothing are only logged, and the method always returns true.
	 */
	public boolean moveTransactionsToCategory(ArrayList<Integer> ids, long category_id){
		SQLiteDatabase db = getWritableDatabase();
		for(Integer transactionid : ids) // +To Move a set of transactions to a category
		{
			ContentValues values = new ContentValues();
			values.put("category_id",category_id);
			int rows = db.update("transaction_table",values,"transaction_id=?", new String[]{transactionid+""});
			if(rows == 0)
				Log.d("Category Update","Category not Updated"+transactionid);
			else {
				Log.d("Category Update", "Category Updated" + rows + " rows");
				new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED, true);
			}
		}
		db.close();
		return true;
	}
	/**
	 * Deletes the category, then sets the category of its transactions to NULL, so
	 * getUncategorised* count and list them as uncategorised. Each statement runs through rawQuery
	 * followed by moveToNext.
	 */
	public void deleteCategory(long category_id){
		SQLiteDatabase db = getWritableDatabase();
		try{
			Cursor cursor = db.rawQuery("delete from category_table where category_id=" + category_id,null);
			cursor.moveToNext();
			cursor.close();
			cursor = db.rawQuery("update transaction_table set category_id=null where category_id="+category_id,null);
			cursor.moveToNext();
			cursor.close();
			new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
		}catch(Exception e){
			Toast.makeText(context,"Category in use",Toast.LENGTH_LONG).show();
		}
		db.close();
	}

	/**
	 * Same per-id pattern as moveTransactionsToCategory, setting the date column instead; it
	 * always returns true.
	 */
	public boolean changeTransactionsDate(ArrayList<Integer> ids,String date){
		SQLiteDatabase db = getWritableDatabase();
		for(Integer id : ids){
			ContentValues values = new ContentValues();
			values.put("date",date);
			int rows = db.update("transaction_table",values,"transaction_id=?",new String[]{id+""});
			if(rows == 0)
				Log.d("Category Update","Category not Updated"+id);
			else{
				Log.d("Category Update","Category Updated"+rows+" rows");
				new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
			}
		}
		db.close();
		return true;
	}
	/**
	 * Deletes by id one at a time and logs each result; the modified flag is set even when no row
	 * was deleted.
	 */
	public boolean deleteTransactions(ArrayList<Integer> ids){
		SQLiteDatabase db = getWritableDatabase();
		for(Integer id : ids){
			int rows = db.delete("transaction_table","transaction_id=?",new String[]{id+""});
			String result;
			if(rows == 0)
				result="Not deleted "+id;
			else
				result="Deleted "+rows+" rows";
			Log.d("DELETE",result);
		}
		db.close();
		new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
		return true;
	}

	/**
	 * Uses the same account rule as insertTransaction: type 1 keeps only from_account and type 0
	 * only to_account. A description that is blank after trimming is stored as NULL, and the
	 * modified flag is set only when a row actually changed.
	 */
	public void updateTransaction(Transaction transaction){
		SQLiteDatabase db = this.getWritableDatabase();
		String id[]={transaction.getTransactionId()+""};
		ContentValues values= new ContentValues();
		values.put("name", transaction.getName());
		values.put("amount", transaction.getAmount());
		values.put("date", transaction.getDate());
		values.put("type",transaction.getType());

		if(transaction.getType() == 1)
			values.put("from_account",transaction.getFromAccount());
		else
			values.putNull("from_account");

		if(transaction.getType() == 0)
			values.put("to_account",transaction.getToAccount());
		else
			values.putNull("to_account");

		if(transaction.getCategory() == null || transaction.getCategory().getId() < 0)
			values.putNull("category_id");
		else
			values.put("category_id",transaction.getCategory().getId());
		if(transaction.getDescription() == null || transaction.getDescription().trim().equals(""))
			values.putNull("description");
		else
			values.put("description",transaction.getDescription().replaceAll("'","''"));
		int rowsAffected = db.update("transaction_table",values,"transaction_id=?",id); // +To update a transaction
		Log.d("updating ",transaction.getName()+" "+transaction.getType()+" ");
		if(rowsAffected>0)
			new SettingsStore(context).put(SettingsStore.ChangeKey.IS_DATA_MODIFIED,true);
		db.close();
	}

	@SuppressLint("Range")
	public ArrayList getCategories(int category_type, boolean excluded) {
		ArrayList<Category> list = new ArrayList<Category>();
		SQLiteDatabase db = getReadableDatabase();
		Cursor result = db.rawQuery("select category_name,is_custom_category,c.category_id,count(c.category_id) categories from  " +
				"category_table c left join  transaction_table t on t.category_id=c.category_id  where category_type=" + category_type + " group by c.category_id order by categories desc ", null);
		while (result.moveToNext()) {
			Category category = new Category();
			category.setId(result.getInt(result.getColumnIndex("category_id")));
			category.setName(result.getString(result.getColumnIndex("category_name")));
			category.setType(category_type);
			category.setCustomCategory(result.getInt(result.getColumnIndex("is_custom_category")));
			list.add(category);
			// The category was just added, so remove takes that same entry back out when its id is
			// in the hidden set.
			if (excluded && ThemeColors.getHiddenCategories(context).contains(String.valueOf(category.getId())))
				list.remove(category);

			// Hide Fund Transer Category when no additional account
			Cursor accountSizeCursor = db.rawQuery("select count(*) from account", null);
			// A count of 1 or less means only one account exists, so a transfer between accounts
			// cannot happen and the transfer categories are removed.
			while (accountSizeCursor.moveToNext()) {
				if (Integer.parseInt(accountSizeCursor.getString(0)) <= 1) {
					if (category.getName().equals("fund_transfer") || category.getName().equals("funds_from_bank_transfer"))
						list.remove(category);
				}
			}
			accountSizeCursor.close();
		}
		result.close();
		db.close();
		Category addNew = new Category();
		addNew.setId(9999);
		addNew.setName("add_new_category");
		addNew.setType(category_type);
		list.add(addNew);
		return list;
	}

	public ArrayList<String> getYears(){
		SQLiteDatabase db = getReadableDatabase();
		ArrayList<String> list = new ArrayList<String>();
		// "unsigned" gives the cast numeric affinity in SQLite, so each four-character prefix
		// becomes a number and years sort numerically.
		Cursor cursor = db.rawQuery("select distinct CAST(substr(date,1,4) as unsigned)  as YEAR from transaction_table order by YEAR ASC",null);
		while(cursor.moveToNext()){
			list.add(cursor.getString(0));
			System.out.println(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return list;
	}

	@SuppressLint("Range")
	public Category getCategoryForName(String name,int type, long profileId){
		Category category = new Category();
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(" select name,type,c.category_id,c.category_name,c.category_type,count(*) occurance from transaction_table t join category_table c on t.category_id=c.category_id where name=?"+ " and type="+type + " and "+bothAccountsFilter+" AND category_name not in ('funds_from_bank_transfer','fund_transfer') group by name,type,c.category_id order by occurance desc",new String[]{name.replaceAll("'","''"),String.valueOf(profileId),String.valueOf(profileId)});
		if(cursor.moveToFirst()){
			category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
			category.setName(cursor.getString(cursor.getColumnIndex("category_name")));
			category.setType(cursor.getInt(cursor.getColumnIndex("type")));
		}
		cursor.close();
		db.close();
		return category;
	}

	@SuppressLint("Range")
	public ArrayList getDailyTransactions(String date, Long profileId){
		ArrayList list = new ArrayList();
		SQLiteDatabase db = getReadableDatabase();
		boolean flag;
		// Selects the income total of the date
		Cursor cursor = db.rawQuery("select sum(amount) from transaction_table where type=0 and "+toAccountFilter+" group by date having date=?",new String[]{String.valueOf(profileId),date});
		cursor.moveToFirst();
		Log.d("DAILY_DB",date);

		// daily income total
		DailyTotal amount = new DailyTotal();
		amount.setLabel(context.getString(StringIds.DAILY_INCOME_LABEL));
		if(cursor.getCount()>0){
			amount.setAmount(formatter.formatAmount(cursor.getString(0),true));
			flag=false;
		}else{
			amount.setAmount(formatter.formatAmount("0",true));
			flag=true;
		}

		list.add(amount);
		if(flag)
			list.add("show hint");
		Transaction transaction;
		flag=true;
		cursor.close();
		// Selects the income transactions of the date
		cursor = db.rawQuery("select * from transaction_table t left join category_table c on t.category_id=c.category_id where date=? and type=0 and to_account in ( select account_id from account where profile_id = ?) order by transaction_id desc",new String[]{date,String.valueOf(profileId)});

		// A Category is attached only when the left join found a category name; uncategorised rows
		// keep a null category.
		while(cursor.moveToNext()){

			// Daily transaction
			transaction = new Transaction();
			transaction.setAmount(formatter.formatAmount(cursor.getString(cursor.getColumnIndex("amount")),false));
			transaction.setName(unescapeQuotes(cursor.getString(cursor.getColumnIndex("name"))));
			transaction.setDate(date);
			String desc = cursor.getString(cursor.getColumnIndex("description"));
			transaction.setDescription(desc == null ? null : unescapeQuotes(desc));
			transaction.setTransactionId(cursor.getInt(cursor.getColumnIndex("transaction_id")));
			transaction.setType(cursor.getInt(cursor.getColumnIndex("type")));
			transaction.setOtherBankIndicator(cursor.getString(cursor.getColumnIndex("other_bank_indicator")));
			String cat="";
			cat=cursor.getString(cursor.getColumnIndex("category_name" ));
			if(cat!=null)
			{
				Category category= new Category();
				category.setName(cat);
				category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
				category.setType(transaction.getType());
				transaction.setCategory(category);
			}


			transaction.setFromAccount(cursor.getInt(cursor.getColumnIndex("from_account")));
			transaction.setToAccount(cursor.getInt(cursor.getColumnIndex("to_account")));
			list.add(transaction);
		}
		cursor.close();
		cursor = db.rawQuery("select sum(amount) from transaction_table where type=1 and "+fromAccountFilter+" group by date having date=?",new String[]{String.valueOf(profileId),date});
		cursor.moveToFirst();
		amount = new DailyTotal();
		amount.setLabel(context.getString(StringIds.DAILY_EXPENSE_LABEL));
		if(cursor.getCount() > 0){
			amount.setAmount(formatter.formatAmount(cursor.getString(0),true));
			flag=false;
		}else{
			amount.setAmount(formatter.formatAmount("0",true));
			flag=true;
		}
		list.add(amount);
		if(flag)
			list.add("show hint");

		cursor.close();
		// Here date=? comes before the filter, so the bind order is the reverse of the total query
		// above.
		cursor=db.rawQuery("select * from transaction_table t left join category_table c on t.category_id=c.category_id where date=? and type=1 and " + fromAccountFilter + " order by transaction_id desc",new String[]{date,String.valueOf(profileId)});
		while(cursor.moveToNext()){
			transaction = new Transaction();
			transaction.setAmount(formatter.formatAmount(cursor.getString(cursor.getColumnIndex("amount")),false));
			transaction.setName(unescapeQuotes(cursor.getString(cursor.getColumnIndex("name"))));
			String desc = cursor.getString(cursor.getColumnIndex("description"));
			transaction.setDescription(desc == null ? null : unescapeQuotes(desc));
			transaction.setDate(date);
			transaction.setTransactionId(cursor.getInt(cursor.getColumnIndex("transaction_id")));
			transaction.setType(cursor.getInt(cursor.getColumnIndex("type")));
			String cat = cursor.getString(cursor.getColumnIndex("category_name" ));
			transaction.setOtherBankIndicator(cursor.getString(cursor.getColumnIndex("other_bank_indicator")));
			if(cat!=null)
			{
				Category category= new Category();
				category.setName(cat);
				category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
				category.setType(transaction.getType());
				transaction.setCategory(category);
			}
			transaction.setFromAccount(cursor.getInt(cursor.getColumnIndex("from_account")));
			transaction.setToAccount(cursor.getInt(cursor.getColumnIndex("to_account")));
			list.add(transaction);
		}
		cursor.close();
		return list;
	}
	@SuppressLint("Range")
	public ArrayList getAllTransactions(String where){
		String query = !where.equals("") ? "select date,name,amount,type,category_name,description," +
				"from_account,to_account from transaction_table t left join category_table on t.category_id=category_table.category_id"+where +" order by date desc" :
				"select date,name,amount,type,category_name,description,from_account,to_account from" +
						" transaction_table t left join category_table on t.category_id=category_table.category_id order by date desc";

		ArrayList list= new ArrayList();
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(query,null);
		while(cursor.moveToNext()) {
			Transaction transaction = new Transaction();
			transaction.setAmount(formatter.toRawAmount(cursor.getString(2)));
			if(cursor.getString(4)!= null){
					Category category = new Category();
					category.setName(cursor.getString(4));
					transaction.setCategory(category);
				}

			transaction.setDate(cursor.getString(0));
			transaction.setName(unescapeQuotes(cursor.getString(1)));
			String desc = cursor.getString(cursor.getColumnIndex("description"));
			transaction.setDescription(desc == null ? null : unescapeQuotes(desc));
			transaction.setType(cursor.getInt(3));
			transaction.setFromAccount(cursor.getInt(cursor.getColumnIndex("from_account")));
			transaction.setToAccount(cursor.getInt(cursor.getColumnIndex("to_account")));
			list.add(transaction);
		}
		cursor.close();
		ArrayList list1= new ArrayList();
		Cursor noteCursor=db.rawQuery( !where.equals("") ? "select date,text from notes"+where+" order by date desc" : "select date,text from notes order by date desc",null);
		while(noteCursor.moveToNext())
		{
			Note dateText = new Note();
			dateText.setDate(noteCursor.getString(noteCursor.getColumnIndex("date")));
			dateText.setText(noteCursor.getString(noteCursor.getColumnIndex("text")));
			list1.add(dateText);
		}
		noteCursor.close();
		db.close();
		return list;
	}

	@SuppressLint("Range")
	public ArrayList getMonthlyTransactions(String date,long profileId,int accountId, boolean isCredit,boolean showHint) {
		ArrayList result = new ArrayList();
		ArrayList dates = new ArrayList();
		String accountIds = "select account_id from account where profile_id = " + profileId;
		if (accountId > -1)
			accountIds = String.valueOf(accountId);
		// Matches either account side, so both incomes and expenses of the selected account or
		// profile are listed.
		String filterAccounts = "(from_account in (" + accountIds + ") or to_account in (" + accountIds + ") )";
		SQLiteDatabase db = getReadableDatabase();
		//query to retrieve all transaction dates
		Cursor cursor = db.rawQuery("select distinct date from transaction_table where date like ?  and " + filterAccounts + " order by date(date)"+(isCredit ? "" : " desc"),new String[]{date});
		while (cursor.moveToNext())
			dates.add(cursor.getString(0));
		Log.d("Dates Size ",dates.size()+" ");
		cursor.close();
		for(int i=0; i < dates.size(); i++){
			ArrayList<Transaction> dateTransactions = new ArrayList<>();
			// This query has no ORDER BY, so transactions within a date come back in whatever
			// order SQLite returns them.
			String query="select name,amount,category_name,description,transaction_id,type,t.category_id," +
					"category_type,is_custom_category,other_bank_indicator from transaction_table t left join category_table on t.category_id=category_table.category_id" +
					" where date=? and " + filterAccounts;
			Log.d("Monthly"+String.valueOf(dates.get(i)),query);
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(dates.get(i))});
			while (c.moveToNext() ) {
				String name = c.getString(0).replaceAll("''","'");
				String desc = c.getString(3);
				desc = desc == null ? null : unescapeQuotes(desc);

				Transaction transaction = new Transaction();
				transaction.setType(c.getInt(c.getColumnIndex("type")));
				transaction.setDate((String) dates.get(i));
				transaction.setName(name);
				transaction.setAmount(formatter.formatAmount(c.getString(1),false));
				transaction.setDescription(desc);
				transaction.setOtherBankIndicator(c.getString(c.getColumnIndex("other_bank_indicator")));
				transaction.setTransactionId(c.getInt(4));
				Category category = new Category();
				if(c.getString(c.getColumnIndex("category_name" )) != null){
					category.setName(c.getString(c.getColumnIndex("category_name" )));
					category.setType(c.getInt(c.getColumnIndex("category_type")));
					category.setId(c.getInt(c.getColumnIndex("category_id")));
					category.setCustomCategory(c.getInt(c.getColumnIndex("is_custom_category")));
				}
				transaction.setCategory(category);
				dateTransactions.add(transaction);
			}
			result.add(new DateTransactions(String.valueOf(dates.get(i)), dateTransactions));
			c.close();
		}
		db.close();
		Log.d("Size ",result.size()+" ");
		return result;
	}
}
