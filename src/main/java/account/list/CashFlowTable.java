/*
 * Keeps a per-month cash-flow summary table, cf_details, in step with transaction_table for one
 * SQLite database. Each row holds, for a year-month key, a profile and an account, the month's
 * credit total (type 0), debit total (type 1), their difference as net, and cf, the amount carried
 * in from earlier months. Triggers on transaction_table insert, update and delete recompute the
 * affected month, fill zero-valued gap months, then recompute cf from the first month whose cf is
 * null. rebuildTable regenerates every row from scratch with cf left null, and
 * recalculateRunningTotals derives cf from each account's previous row.
 */
package account.list;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All state lives in the database; the SQL fragments below are spliced into trigger bodies, so
 * their old and new references only resolve inside a trigger on transaction_table.
 */
public final class CashFlowTable {
    /**
     * Holds no members of its own; it is the only instance of Companion.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Equals the length argument given to substr(date,0,8) in the SQL below. Because SQLite counts
     * from 1, a start of 0 with length 8 yields only the first seven characters, the 'YYYY-MM'
     * month key.
     */
    public static final int DATE_PREFIX_LENGTH = 8;
    /**
     * Upserts the month row for the account chosen by type (to_account for credits, otherwise
     * from_account). On a unique-key clash it replaces only the side matching the new row's type
     * and resets cf to null. The two recursive inserts walk one month back and one month forward
     * from the new month, stopping at the first month already present or at the account's earliest
     * or latest row. They add zero rows for each missing month so the account's months stay
     * contiguous.
     */
    private static final String upsertTransactionSql =
            "        insert into cf_details(date,profile_id,account_id,net,cf,total_credit,total_debit) select substr(new.Date,0,8), \n" +
            "                                a.profile_id,\n" +
            "                                case new.type when 0 then new.to_account else new.from_account end,\n" +
            "                                coalesce(sum(case when type= 0 then amount else 0 end) - sum(case when type= 1 then amount else 0 end),0),\n" +
            "                                null,\n" +
            "                                coalesce(sum(case when type= 0 then amount else 0 end),0),\n" +
            "                                coalesce(sum(case when type= 1 then amount else 0 end),0) \n" +
            "                                from transaction_table t ,account a\n" +
            "                                 where t.date like substr(new.date,0,8)||'%' and (from_account = case new.type when 0 then new.to_account else new.from_account end or to_account = case new.type when 0 then new.to_account else new.from_account end) and a.account_id in (new.to_account,new.from_account)\n" +
            "         on conflict(date,profile_id,account_id) do update set cf= null, total_credit = case when new.type == 0 then excluded.total_credit else total_credit end, total_debit = case when new.type == 1 then excluded.total_debit else total_debit end, net = case when new.type == 0 then excluded.total_credit-total_debit else total_credit-excluded.total_debit end\n" +
            "         where account_id in (new.from_account, new.to_account) and date = substr(new.date,0,8);\n" +
            "         \n" +
            "    insert or ignore into cf_details(date,profile_id,account_id,net,cf,total_credit,total_debit) with recursive  all_dates_before(d) as \n" +
            "    (values(strftime('%Y-%m',new.date)) union  \n" +
            "    select strftime('%Y-%m',d||'-01','-1 month') as prev_month \n" +
            "    from all_dates_before   \n" +
            "    where prev_month > (select date from cf_details  where account_id in (new.from_account,new.to_account) order by date asc limit 1) and not exists (select 1 from cf_details where date = prev_month and account_id in (new.from_account,new.to_account)) )  \n" +
            "    select d,a.profile_id,a.account_id,0,null,0,0  from all_dates_before,account a where account_id in (new.from_account,new.to_account);\n" +
            "    \n" +
            "     insert or ignore into cf_details(date,profile_id,account_id,net,cf,total_credit,total_debit) with recursive  all_dates_after(d) as \n" +
            "    (values(strftime('%Y-%m',new.date)) union  \n" +
            "    select strftime('%Y-%m',d||'-01','+1 month') as next_month \n" +
            "    from all_dates_after   \n" +
            "    where next_month < (select date from cf_details where account_id in (new.from_account,new.to_account) order by date desc limit 1) and not exists (select 1 from cf_details where date = next_month and account_id in (new.from_account,new.to_account)) )  \n" +
            "    select d,a.profile_id,a.account_id,0,null,0,0  from all_dates_after,account a where account_id in (new.from_account,new.to_account);\n";
    /**
     * Recomputes net, credit and debit for the month and account of a removed row and sets cf to
     * null, marking the point from which the running total must be redone. The target row is
     * matched by coalesce(old.from_account, old.to_account), but the sums use the type-based
     * account choice.
     */
    private static final String recalcOldRowSql =
            "update cf_details set net = (select \n" +
            "                                coalesce(sum(case when type= 0 then amount else 0 end) - sum(case when type= 1 then amount else 0 end),0)\n" +
            "                                from transaction_table t \n" +
            "                                 where t.date like substr(old.date,0,8)||'%' and (from_account = case old.type when 0 then old.to_account else old.from_account end or to_account = case old.type when 0 then old.to_account else old.from_account end))                                   ,cf= null where cf_details.account_id = coalesce(old.from_account,old.to_account) and cf_details.date = substr(old.date,0,8); update cf_details set total_credit = (select coalesce(sum(case when type= 0 then amount else 0 end),0) from transaction_table t  where t.date like substr(old.date,0,8)||'%' and (from_account = case old.type when 0 then old.to_account else old.from_account end or to_account = case old.type when 0 then old.to_account else old.from_account end)),total_debit = (select coalesce(sum(case when type= 1 then amount else 0 end),0) from transaction_table t  where t.date like substr(old.date,0,8)||'%' and (from_account = case old.type when 0 then old.to_account else old.from_account end or to_account = case old.type when 0 then old.to_account else old.from_account end)) where cf_details.account_id = coalesce(old.from_account,old.to_account) and cf_details.date = substr(old.date,0,8);";
    /**
     * Same as the upsert above, but with insert or replace. A clash deletes the old row and writes
     * a fresh one, so cf_id changes and cf restarts as null. The profile comes from the account
     * found by coalesce(new.from_account, new.to_account).
     */
    private static final String insertRowSql =
            "        insert or replace into cf_details(date,profile_id,account_id,net,cf,total_credit,total_debit) select substr(new.Date,0,8), \n" +
            "                                (select profile_id from account where account_id = coalesce(new.from_account,new.to_account)),\n" +
            "                                case new.type when 0 then new.to_account else new.from_account end,\n" +
            "                                coalesce(sum(case when type= 0 then amount else 0 end) - sum(case when type= 1 then amount else 0 end),0),\n" +
            "                                null,\n" +
            "                                coalesce(sum(case when type= 0 then amount else 0 end),0),\n" +
            "                                coalesce(sum(case when type= 1 then amount else 0 end),0) \n" +
            "                                from transaction_table t \n" +
            "                                 where t.date like substr(new.date,0,8)||'%' and (from_account = case new.type when 0 then new.to_account else new.from_account end or to_account = case new.type when 0 then new.to_account else new.from_account end);\n" +
            "         \n" +
            "    insert or ignore into cf_details(date,profile_id,account_id,net,cf,total_credit,total_debit) with recursive  all_dates_before(d) as \n" +
            "    (values(strftime('%Y-%m',new.date)) union  \n" +
            "    select strftime('%Y-%m',d||'-01','-1 month') as prev_month \n" +
            "    from all_dates_before   \n" +
            "    where prev_month > (select date from cf_details  where account_id in (new.from_account,new.to_account) order by date asc limit 1) and not exists (select 1 from cf_details where date = prev_month and account_id in (new.from_account,new.to_account)) )  \n" +
            "    select d,a.profile_id,a.account_id,0,null,0,0  from all_dates_before,account a where account_id in (new.from_account,new.to_account);\n" +
            "    \n" +
            "     insert or ignore into cf_details(date,profile_id,account_id,net,cf,total_credit,total_debit) with recursive  all_dates_after(d) as \n" +
            "    (values(strftime('%Y-%m',new.date)) union  \n" +
            "    select strftime('%Y-%m',d||'-01','+1 month') as next_month \n" +
            "    from all_dates_after   \n" +
            "    where next_month < (select date from cf_details where account_id in (new.from_account,new.to_account) order by date desc limit 1) and not exists (select 1 from cf_details where date = next_month and account_id in (new.from_account,new.to_account)) )  \n" +
            "    select d,a.profile_id,a.account_id,0,null,0,0  from all_dates_after,account a where account_id in (new.from_account,new.to_account);\n";
    /**
     * The only field; every method issues its SQL on this connection, and opening and closing it
     * stays with the caller.
     */
    private final SQLiteDatabase db;

    public CashFlowTable(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }

    /**
     * Drops cf_details before creating it, so calling this on a populated database discards all
     * summary rows.
     */
    public final void createTable() {
        this.db.execSQL("drop table if exists cf_details");
        // The unique(date,profile_id,account_id) key is what the insert-or-ignore,
        // insert-or-replace and on-conflict clauses rely on to find an existing month row.
        this.db.execSQL("create table if not exists cf_details(cf_id integer primary key,date String,profile_id integer,account_id integer,net bigint,cf bigint,total_credit bigint,total_debit bigint, unique(date,profile_id,account_id),FOREIGN KEY (account_id) REFERENCES account(account_id), FOREIGN KEY (profile_id) REFERENCES profile(profile_id) )");
    }

    /**
     * After the month row is rebuilt, cf is recomputed for both accounts from the earliest month
     * whose cf is null onward. Each row takes the sum of net over the earlier months, or 0 when no
     * earlier month exists. For example, earlier months with net 50 and 20 give 70.
     */
    public final void createInsertTrigger() {
        String procedure = "create trigger if not  exists trigger_cf_update_on_insert\n" +
                "after INSERT\n" +
                "on transaction_table \n" +
                "for each row  \n" +
                " \tbegin \n" +
                insertRowSql +
                "update cf_details set cf= coalesce(( select sum(coalesce(net,0)) from cf_details c where c.date < cf_details.date and account_id in (new.from_account,new.to_account)),0) where date >=  (select date from cf_details where cf is null and account_id in (new.from_account,new.to_account) order by date limit 1) and account_id in (new.from_account,new.to_account);" +
                "     end;";
        // Because of "if not exists", an older trigger with this name is kept unchanged; run
        // dropTriggers first to install new SQL.
        this.db.execSQL(procedure);
    }

    /**
     * After recomputing the old month and its cf chain, the body trims the account's rows dated
     * before its first or after its last month with any credit or debit. It then deletes every row
     * in the table whose totals, net and cf are all zero.
     */
    public final void createDeleteTrigger() {
        String procedure = "create trigger if not  exists trigger_cf_update_on_delete\n" +
                "after DELETE\n" +
                "on transaction_table \n" +
                "for each row  \n" +
                " \tbegin \n" +
                recalcOldRowSql +
                "update cf_details set cf= coalesce(( select sum(coalesce(net,0)) from cf_details c where c.date < cf_details.date and account_id in (old.from_account,old.to_account)),0) where date >=  (select date from cf_details where cf is null and account_id in (old.from_account,old.to_account) order by date limit 1) and account_id = coalesce(old.from_account,old.to_account);delete from cf_details where cf_id in (select cf_details.cf_id from cf_details,(select cf_id,max(date) as max_date, min(date) as min_date, account_id from cf_details where (total_credit!=0 or total_debit!=0) and account_id = coalesce(old.from_account,old.to_account) group by account_id) as max_value where (date > max_date or date<min_date) and cf_details.account_id = max_value.account_id);delete from cf_details WHERE total_credit = 0\n" +
                "  AND total_debit = 0\n" +
                "  AND net = 0\n" +
                "  AND cf = 0;" +
                "     end;";
        this.db.execSQL(procedure);
    }

    /**
     * Runs the insert logic for the new values and then the delete logic for the old values. This
     * way a transaction that moved to another month or account updates both the month it left and
     * the month it entered.
     */
    public final void createUpdateTrigger() {
        String procedure = "create trigger if not  exists trigger_cf_update_on_update\n" +
                "after UPDATE\n" +
                "on transaction_table \n" +
                "for each row  \n" +
                " \tbegin \n" +
                insertRowSql +
                "update cf_details set cf= coalesce(( select sum(coalesce(net,0)) from cf_details c where c.date < cf_details.date and account_id in (new.from_account,new.to_account)),0) where date >=  (select date from cf_details where cf is null and account_id in (new.from_account,new.to_account) order by date limit 1) and account_id in (new.from_account,new.to_account); " +
                recalcOldRowSql +
                "update cf_details set cf= coalesce(( select sum(coalesce(net,0)) from cf_details c where c.date < cf_details.date and account_id in (old.from_account,old.to_account)),0) where date >=  (select date from cf_details where cf is null and account_id in (old.from_account,old.to_account) order by date limit 1) and account_id = coalesce(old.from_account,old.to_account);delete from cf_details where cf_id in (select cf_details.cf_id from cf_details,(select cf_id,max(date) as max_date, min(date) as min_date, account_id from cf_details where (total_credit!=0 or total_debit!=0) and account_id = coalesce(old.from_account,old.to_account) group by account_id) as max_value where (date > max_date or date<min_date) and cf_details.account_id = max_value.account_id);delete from cf_details WHERE total_credit = 0\n" +
                "  AND total_debit = 0\n" +
                "  AND net = 0\n" +
                "  AND cf = 0;" +
                "     end;";
        this.db.execSQL(procedure);
    }

    /**
     * Removes all three triggers so they can be recreated, or so bulk changes to transaction_table
     * skip the per-row recomputation.
     */
    public final void dropTriggers() {
        this.db.execSQL("drop trigger if exists trigger_cf_update_on_update");
        this.db.execSQL("drop trigger if exists trigger_cf_update_on_delete");
        this.db.execSQL("drop trigger if exists trigger_cf_update_on_insert");
    }

    /**
     * Rebuilds cf_details through a staging table: monthly aggregates first, then zero rows for
     * missing months, then a copy into cf_details in date order. Every copied row has a null cf.
     */
    public final void rebuildTable() {
        // rawQuery runs nothing until the cursor is stepped, so moveToNext is what actually
        // executes the delete.
        Cursor c = this.db.rawQuery("delete from cf_details", null);
        c.moveToNext();
        c.close();
        // The staging table mirrors the cf_details schema, including its unique key, and is
        // emptied in case an earlier run left rows behind.
        this.db.execSQL("create table if not exists cf_details_temp(cf_id integer primary key,date String,profile_id integer,account_id integer,net bigint,cf bigint,total_credit bigint,total_debit bigint, unique(date,profile_id,account_id),FOREIGN KEY (account_id) REFERENCES account(account_id), FOREIGN KEY (profile_id) REFERENCES profile(profile_id) )");
        this.db.execSQL("delete from cf_details_temp");
        // Groups by substr(date,1,7), the year-month key. Each transaction is attributed to
        // from_account when it is a debit (type 1) and to to_account otherwise. The left join
        // keeps months whose account has no match, with null account and profile.
        Cursor income_expense = this.db.rawQuery("select yearMonth,totCredit,totDebit,coalesce(totCredit-totDebit,0) as net,account_id,profile_id from( " +
                " (select substr(date,1,7)  as yearMonth,sum(case when type = 0 then amount else 0 end) as totCredit, sum(case when type=1 then amount else 0 end) as totDebit, account_id,profile_id from transaction_table t left join account a on " +
                "case when type=1 then t.from_account=a.account_id else t.to_account=a.account_id end group by substr(date, 1, 7),account_id)) ", null);
        // Values are read with getString; the bigint columns have integer affinity, so numeric
        // text is stored back as integers.
        while (income_expense.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("date", income_expense.getString(0));
            values.put("total_credit", income_expense.getString(1));
            values.put("total_debit", income_expense.getString(2));
            values.put("net", income_expense.getString(3));
            values.put("account_id", Integer.valueOf(income_expense.getInt(4)));
            values.put("profile_id", Integer.valueOf(income_expense.getInt(5)));
            values.putNull("cf");
            this.db.insert("cf_details_temp", null, values);
        }
        income_expense.close();
        // For each account (coalesce(from_account, to_account)), finds its first and last
        // transaction months and lists every month from the last one back to just after the first.
        // The first month is never generated by the recursion, since the step requires prev_month
        // > min_date. cf_details was emptied above, so the final "not in" filter removes nothing
        // here.
        Cursor cursor = this.db.rawQuery(
                "WITH RECURSIVE\n" +
                "  border_dates(min_date, max_date,acc) AS\n" +
                "    (select min(strftime('%Y-%m',date)),max(strftime('%Y-%m',date)),coalesce(from_account,to_account) as acc from transaction_table group by acc),\n" +
                "  all_dates(d,acc) AS\n" +
                "    (SELECT max_date,acc FROM border_dates\n" +
                "     UNION\n" +
                "     select strftime('%Y-%m',d||'-01','-1 month') as prev_month,acc as out_acc from all_dates where prev_month > ( select min_date from border_dates where acc = out_acc))\n" +
                "SELECT d,profile_id,acc,0,0,0,0 from all_dates join account on acc = account_id where d not in (select date from cf_details where account_id = acc)  order by acc\n",
                null);
        // Inserts the generated months as zero rows. A month already staged from the aggregate
        // query breaks the unique key, and SQLiteDatabase.insert reports that by returning -1
        // rather than throwing, so the aggregated row is kept.
        while (cursor.moveToNext()) {
            Log.d("Values", cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            ContentValues values = new ContentValues();
            values.put("date", cursor.getString(0));
            values.put("total_credit", cursor.getString(5));
            // The generator selects literal zeros in columns 3 to 6, so which of them feeds
            // credit, debit or net makes no difference.
            values.put("total_debit", cursor.getString(4));
            values.put("net", cursor.getString(3));
            values.put("account_id", Integer.valueOf(cursor.getInt(2)));
            values.put("profile_id", Integer.valueOf(cursor.getInt(1)));
            values.putNull("cf");
            this.db.insert("cf_details_temp", null, values);
        }
        cursor.close();
        // Copies staged rows into cf_details in date order with cf null; recalculateRunningTotals
        // is the step that fills cf afterward.
        Cursor all_details = this.db.rawQuery("select date,profile_id,account_id,net,cf,total_credit,total_debit from cf_details_temp order by date", null);
        while (all_details.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("date", all_details.getString(0));
            values.put("total_credit", all_details.getString(5));
            values.put("total_debit", all_details.getString(6));
            values.put("net", all_details.getString(3));
            values.put("account_id", Integer.valueOf(all_details.getInt(2)));
            values.put("profile_id", Integer.valueOf(all_details.getInt(1)));
            values.putNull("cf");
            this.db.insert("cf_details", null, values);
        }
        all_details.close();
        // Removes the staging table so the next rebuild starts from an empty copy.
        this.db.execSQL("drop table if exists cf_details_temp");
    }

    /**
     * Sets each row's cf to net plus cf of the latest earlier row for the same account. For
     * example, a previous row with net 100 and cf 40 gives 140. An account's earliest row has no
     * earlier row, so the subquery returns nothing and its cf becomes null.
     */
    public final void recalculateRunningTotals() {
        this.db.execSQL("update cf_details set cf = \n" +
                "(select coalesce((coalesce(net,0)+coalesce(cf,0)),0) from cf_details c2 where cf_details.account_id = c2.account_id and\n" +
                "       c2.date < cf_details.date order by c2.date desc ,c2.account_id limit 1 )");
    }

    /**
     * Has only a private no-argument constructor and one that ignores its argument and delegates
     * to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker p0) {
            this();
        }
    }
}
