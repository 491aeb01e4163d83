/*
 * Keeps a local SQLite store of dated transactions, per-date notes and a fixed list of categories,
 * and answers the app's daily, monthly and yearly total queries from it. Each transaction row
 * carries a type, 0 on the income side and 1 on the expense side, which matches the category_type
 * given to the two category arrays. Each query or update method opens the database through the
 * helper, runs its statements, closes its cursors and closes the database on its normal path, so
 * callers hold no handle between calls. Dates are compared as strings, and the monthly and yearly
 * methods rely on a year-month-day layout for their LIKE patterns and substr offsets.
 */
package com.caltetec.padmaja.expense;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The framework calls onCreate for a new file and calls onUpgrade when the stored schema version
 * is below DATABASE_VERSION; both run inside the open call of the first getReadableDatabase or
 * getWritableDatabase.
 */
public class VaravuSelavu extends SQLiteOpenHelper {
	static final String DATABASE_NAME="expdb";
	/**
	 * Raising this number makes the framework pass the old number to onUpgrade, so the switch
	 * there needs a case that brings that schema forward.
	 */
	private static final int DATABASE_VERSION = 7;
	/**
	 * These two values equal the type numbers that onUpgrade gives to rows copied from the varavu
	 * (0) and selavu (1) tables.
	 */
	public static final int TABLE_VARAVU = 0;
	public static final int TABLE_SELAVU = 1;
	public static final String DATE = "date";
    /**
     * The insert order sets the ids. Rows go into category_table in array order, so a name's
     * category_id depends on its position. On an empty table the seven income names get ids 1 to
     * 7, and the first expense name gets 8.
     */
    static final String[] incomeCategories={"paycheck","investment","returned_purchase","bonus","interest_income","reimbursement","rental_income"};
    static final String[] expenseCategories={"entertainment","education","personal_care","health","fitness","kids","eating_out","gifts_and_donations","investments","bills_and_utilities","auto_and_transport","taxes","pet_care","travel","savings","clothing","misc","household_items","grocery"};
    Context context;


	public VaravuSelavu(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context=context;
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		// UNIQUE(name,amount,date) rejects a second row with the same name and amount on the same
		// date. CHECK rejects zero or negative amounts. category_id may stay null, and such a row
		// counts as uncategorised.
		db.execSQL("Create table transaction_table (date String,name string,amount integer,transaction_id INTEGER PRIMARY KEY,type int,category_id integer,UNIQUE (name,amount,date), CHECK (amount>0), FOREIGN KEY (category_id) REFERENCES category_table(category_id))");
        // Notes are looked up by their date string; getNote and setNote treat the table as one
        // note per date.
        db.execSQL("create table notes (date string,text string,_id int)");
        db.execSQL("create table category_table(category_id integer primary key,category_name string, category_type int)");
        ContentValues initialValues;
        // Income names get category_type 0 and expense names get 1. These are the same numbers
        // getAllCategories filters on.
        for(int i=0;i<incomeCategories.length;i++){
            initialValues=new ContentValues();
            initialValues.put("category_name",incomeCategories[i]);
            initialValues.put("category_type",0);
            db.insert("category_table",null,initialValues);
        }
        for(int i=0;i<expenseCategories.length;i++){
            initialValues=new ContentValues();
            initialValues.put("category_name",expenseCategories[i]);
            initialValues.put("category_type",1);
            db.insert("category_table",null,initialValues);
        }

		System.out.println("existing...db");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // each step falls through so older schemas are migrated step by step
        switch(oldVersion){
            case 1:
                // Each insert into the dates table is wrapped on its own. CONFLICT_FAIL throws on
                // a duplicate, and the empty catch lets the loop continue with the next date.
                db.execSQL("create table notes (date string,text string)");
                Cursor c1= db.rawQuery("select distinct date from varavu",null);
                ContentValues values;
                while(c1.moveToNext()){
                	values=new ContentValues();
                	values.put("id",c1.getString(0));
                	values.put("date",c1.getString(0));
                	try{
                    	db.insertWithOnConflict("dates",null,values,SQLiteDatabase.CONFLICT_FAIL);
                	}
                	catch(Exception e)
                	{

                	}
                }                                                      
                c1.close();
              	 c1= db.rawQuery("select distinct date from selavu",null);
                while(c1.moveToNext()){
                	values=new ContentValues();
                	values.put("id",c1.getString(0));
                	values.put("date",c1.getString(0));
                	try{
                    	db.insertWithOnConflict("dates",null,values,SQLiteDatabase.CONFLICT_FAIL);
                	}
                	catch(Exception e)
                	{

                	}
                }                
                // Each ALTER sits in its own try. If a database already has that column, the
                // failure is only printed and the next ALTER still runs.
                case 2:
                case 3:
                case 4:
                    try{
                    db.execSQL("alter table varavu add  _id int");
                    }
                    catch(Exception e){
                    	System.out.println("version 4 contains varavu id");
                    }
                    try{
                    db.execSQL("alter table selavu add _id int");
                    }
                    catch(Exception e){
                            	System.out.println("version 4 contains selavu id");

                    }
                    try{
                    db.execSQL("alter table notes add _id int");
                    }
                    catch(Exception e){
                            	System.out.println("version 4 contains notes id");

                    } 
            case 5:
                // The old tables' rows are merged into one table, with selavu rows as type 1 and
                // varavu rows as type 0. Each amount is multiplied by 100, so 25 becomes 2500.
                // SQLiteDatabase.insert returns -1 on a constraint failure instead of throwing, so
                // duplicate or non-positive rows are simply not copied.
                db.execSQL("Create table transaction_table (date String,name string,amount integer,transaction_id INTEGER PRIMARY KEY,type int,UNIQUE (name,amount,date,type), CHECK (amount>0))");
                Cursor c;
                c= db.rawQuery("select * from selavu",null);
                while(c.moveToNext()) {
                    Log.d("OLd data ",c.getString(0)+" "+c.getString(1)+" "+c.getInt(2)+" "+c.getInt(3));
                    Log.d("upgrade", c.getString(1));
                    values=new ContentValues();
                    values.put("date",c.getString(0));
                    values.put("name",c.getString(1));
                    values.put("amount",c.getInt(2)*100);
                    values.put("type",1);
                    db.insert("transaction_table", null, values);

                }
                c.close();
                c= db.rawQuery("select * from varavu",null);
                while(c.moveToNext()) {
                    Log.d("OLd data ",c.getString(0)+" "+c.getString(1)+" "+c.getInt(2)+" "+c.getInt(3));

                    values=new ContentValues();
                    values.put("date",c.getString(0));
                    values.put("name",c.getString(1));
                    values.put("amount",c.getInt(2)*100);
                    values.put("type",0);
                    db.insert("transaction_table", null, values);
                }
                c.close();;

            case 6:

                // The IF NOT EXISTS clause and the delete make this step rerunnable. With the
                // table emptied, the reinserted categories get ids starting from 1 again in array
                // order.
                db.execSQL("create table if not exists category_table(category_id integer primary key,category_name string, category_type int)");
                db.execSQL("delete from category_table");
                for(int i=0;i<incomeCategories.length;i++){
                    values=new ContentValues();
                    values.put("category_name",incomeCategories[i]);
                    values.put("category_type",0);
                    db.insert("category_table",null,values);
                }
                for(int i=0;i<expenseCategories.length;i++){
                    values=new ContentValues();
                    values.put("category_name",expenseCategories[i]);
                    values.put("category_type",1);
                    db.insert("category_table",null,values);
                }

                // SQLite cannot add a foreign-key column in place, so the table is renamed,
                // created again with category_id, and refilled. Every copied row gets a null
                // category_id and so starts out uncategorised.
                db.execSQL("alter table transaction_table rename to temporar");
                db.execSQL("Create table transaction_table (date String,name string,amount integer,category_id integer,transaction_id INTEGER PRIMARY KEY,type int,UNIQUE (name,amount,date,type), CHECK (amount>0) , FOREIGN KEY (category_id) REFERENCES category_table(category_id))");
                db.execSQL("insert into transaction_table(date,name,transaction_id,type,amount) select date,name,transaction_id,type,amount from temporar");
      }

        // These drops run after the switch for every old version. They remove the renamed copy and
        // the tables from older schemas, and IF EXISTS keeps them from failing when a table was
        // never created.
        db.execSQL("drop table if exists temporar");
        db.execSQL("drop table if exists varavu");
        db.execSQL("drop table if exists selavu");
        db.execSQL("drop table if exists dates");


    }

	/**
	 * Apostrophes in the name are doubled before storing, and every read method turns '' back into
	 * '. A negative category id is stored as null, which leaves the row uncategorised.
	 * insertOrThrow raises SQLiteConstraintException for a duplicate name, amount and date, or for
	 * an amount of zero or less. The return value is always 0.
	 */
	public int insertRecord(Rec obj) throws SQLiteConstraintException
	{
		SQLiteDatabase sdb = getWritableDatabase();
		String date = obj.getDate();
		String name = obj.getName();
		long amt = obj.getAmount();
        name=name.replaceAll("'","''");
		ContentValues initialValues = new ContentValues();
		initialValues.put("date",date);
		initialValues.put("name",name);
		initialValues.put("amount",amt);
		initialValues.put("type", obj.getType());
        if(obj.getCategoryId()>=0){
            initialValues.put("category_id",obj.getCategoryId());
        }
        else{
            initialValues.putNull("category_id");
        }
		sdb.insertOrThrow("transaction_table", null, initialValues);
		Log.d("insert","inserted "+date+" "+name+" "+amt);

		sdb.close();
		return 0;
	}

	/**
	 * Grouping by date and type gives at most two rows for the date. If the first row is type 0,
	 * it is income and the next row, if any, is expense. Otherwise the only row is expense. For
	 * example, income 5000 and expense 1200 return 3800, and a date with no rows returns 0.
	 */
	public int getTotalSavings(String date){
		SQLiteDatabase db = getReadableDatabase();
        int inc=0;
        int exp=0;
        Cursor c=db.rawQuery("select type,sum(amount) from transaction_table group by date,type having date=?",new String[]{date});
        c.moveToFirst();
        if(c.getCount()>0)
        {
            Log.d("sav",c.getInt(0)+" "+c.getInt(1));
            if(c.getInt(0)==0){
                inc=c.getInt(1);
                if(c.moveToNext())
                    exp=c.getInt(1);
            }
            else {
                exp=c.getInt(1);
            }
        }
        c.close();
        db.close();
        return inc-exp;
    }

	/**
	 * The type is an int joined into the SQL, and the date is bound. Each Rec gets only amount,
	 * name and date, with no id or category.
	 */
	public ArrayList<Rec> displayRecord(String date, int type)
	{
        int amt=0;
		String name="";

		ArrayList<Rec> list = new ArrayList<Rec>();
		SQLiteDatabase  db = getReadableDatabase();
        Cursor c=db.rawQuery("select * from transaction_table where date=? and type="+type, new String[]{date});

		while(c.moveToNext())
		{
			Rec rec=new Rec();
			amt=c.getInt(c.getColumnIndex("amount"));
			name=c.getString(c.getColumnIndex("name")).replaceAll("''","'");
			rec.setAmount(amt);
			rec.setName(name);
			rec.setDate(date);
			list.add(rec);
		}
		c.close();
		db.close();
		return list;
	}

    /**
     * Each CategoryModel is stamped with the requested type. The list follows the cursor order,
     * with no ORDER BY.
     */
    public ArrayList<CategoryModel> getAllCategories(int type){
        ArrayList<CategoryModel> list = new ArrayList<CategoryModel>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery("select category_name,category_id from category_table where category_type="+type, null);
        while(c.moveToNext())
        {
            CategoryModel obj=new CategoryModel();
            int id=c.getInt(c.getColumnIndex("category_id"));
            String cateogory_name=c.getString(c.getColumnIndex("category_name"));
            obj.setCategoryId(id);
            obj.setCategoryName(cateogory_name);
            obj.setCategoryType(type);
            list.add(obj);
        }
        c.close();
        db.close();
        return list;

    }
    /**
     * Builds a flat list for a sectioned display. It holds the Integer marker 0, then the income
     * Recs, a "show hint" string when the date has no income, and a DailyTotal of type 0. After
     * that come the marker 1, the expense Recs, an optional hint and a DailyTotal of type 1. For
     * example, one expense of 700 and no income gives [0, hint, total 0, 1, rec, total 700].
     */
    public ArrayList<Object> getDailyData(String date){
        Rec rec;
        DailyTotal obj;
        String name;
        int amt;
        ArrayList<Object> data = new ArrayList<Object>();
        SQLiteDatabase db = getReadableDatabase();
        data.add(0);
        // The left join keeps uncategorised rows, and their category_name comes back null.
        Cursor c1 = db.rawQuery("select * from transaction_table t left join category_table c on t.category_id=c.category_id where date=? and type=0", new String[]{date});
        while(c1.moveToNext())
        {
            rec=new Rec();
            amt=c1.getInt(c1.getColumnIndex("amount"));
            name=c1.getString(c1.getColumnIndex("name")).replaceAll("''","'");
            rec.setAmount(amt);
            rec.setName(name);
            rec.setDate(date);
            rec.setId(c1.getInt(c1.getColumnIndex("transaction_id")));
            rec.setType(c1.getInt(c1.getColumnIndex("type")));
            rec.setCategoryName(c1.getString(c1.getColumnIndex("category_name")));
            data.add(rec);
        }
        c1.close();
        // With GROUP BY and HAVING, a date that has no matching rows returns no row at all rather
        // than a zero sum. getCount separates "no income" from a real total and decides whether
        // the hint is added.
        c1 = db.rawQuery("select sum(amount) from transaction_table where type=0 group by date having date=?", new String[]{date});
        c1.moveToFirst();
        obj=new DailyTotal();
        obj.setType(0);
        if(c1.getCount()>0)
            obj.setAmount(c1.getLong(0));
        else
        {
            obj.setAmount(0L);
            data.add("show hint");

        }
        data.add(obj);
        c1.close();
        data.add(1);
        c1 = db.rawQuery("select * from transaction_table t left join category_table c on t.category_id=c.category_id where date=? and type=1 ", new String[]{date});
        while(c1.moveToNext())
        {
            rec=new Rec();
            amt=c1.getInt(c1.getColumnIndex("amount"));
            name=c1.getString(c1.getColumnIndex("name")).replaceAll("''","'");
            rec.setAmount(amt);
            rec.setName(name);
            rec.setDate(date);
            rec.setId(c1.getInt(c1.getColumnIndex("transaction_id")));
            rec.setType(c1.getInt(c1.getColumnIndex("type")));
            rec.setCategoryName(c1.getString(c1.getColumnIndex("category_name")));
            data.add(rec);
        }
        c1.close();
        c1 = db.rawQuery("select sum(amount) from transaction_table where type=1 group by date having date=?", new String[]{date});
        c1.moveToFirst();
        obj=new DailyTotal();
        obj.setType(1);
        if(c1.getCount()>0)
            obj.setAmount(c1.getLong(0));
        else{
            obj.setAmount(0L);
            data.add("show hint");
        }
        data.add(obj);
        c1.close();
        db.close();
        return data;
    }

	/**
	 * Returns 0 when the date has no rows of the given type, because the grouped query then yields
	 * an empty cursor.
	 */
	public int getDailyTotal(String date,int type)
	{
        SQLiteDatabase db = getReadableDatabase();
        Cursor c1 = db.rawQuery("select sum(amount) from transaction_table where type="+type+" group by date having date=?", new String[]{date});
        c1.moveToFirst();
        int total=0;
        if(c1.getCount()>0)
            total=c1.getInt(0);
        c1.close();
        db.close();
        return total;

	}

	/**
	 * Deletes each id with its own statement. An id that matches nothing is only logged, and the
	 * method returns true in every case.
	 */
	public boolean deleteRecord(ArrayList<Integer> toBeDeleted)
	{
		SQLiteDatabase db = getWritableDatabase();
		Iterator<Integer> it = toBeDeleted.iterator();
		int del;
		while(it.hasNext())
		{
			Integer id = it.next();
			del = db.delete("transaction_table", "transaction_id=?", new String[]{""+id});
			if(del==0)
			{
				Log.d("DELETE","Not deleted "+id);
			}
			else
			{
				Log.d("DELETE","Deleted "+del+" rows");
			}
		}
		db.close();
		return true;
	}
	/**
	 * Deletes every transaction of each listed date, whatever its type.
	 */
	public boolean deleteMultipleDates(ArrayList<String> toBeDeleted)
	{
		SQLiteDatabase db = getWritableDatabase();
		Iterator<String> it = toBeDeleted.iterator();
		int del;
		while(it.hasNext())
		{
			String date = it.next();
			del = db.delete("transaction_table", "date=?", new String[]{""+date});
			if(del==0)
			{
				Log.d("DELETE","Not deleted "+date);
			}
			else
			{
				Log.d("DELETE","Deleted "+del+" rows");
			}
		}
		db.close();
		return true;
	}

    /**
     * Gives the same category to every listed transaction. Ids that match no row are only logged,
     * and the result is always true.
     */
    public boolean updateCategory(ArrayList<Integer> updated_ids, long category_id)
    {
        SQLiteDatabase db =  this.getWritableDatabase();
        Iterator<Integer> it = updated_ids.iterator();
        int up;
        while(it.hasNext())
        {
            Integer id = it.next();

            ContentValues initialValues = new ContentValues();
            initialValues.put("category_id",category_id);
            up = db.update("transaction_table", initialValues, "transaction_id=?", new String[]{""+id});
            if(up==0)
            {
                Log.d("Category Update","Category not Updated"+id);
            }
            else
            {
                Log.d("Category Update","Category Updated"+up+" rows");
            }

        }
        db.close();
        return true;
    }

	/**
	 * Rewrites name, amount, date and type by transaction_id and leaves category_id unchanged. A
	 * changed row still passes the UNIQUE and CHECK constraints on the table.
	 */
	public void updateRecord(Rec temp)
	{
		SQLiteDatabase db =  this.getWritableDatabase();
		String[] whereargs={""+temp.getId()};
		String where="transaction_id=?";
		ContentValues args=new ContentValues();
		args.put("name", temp.getName());
		args.put("amount", temp.getAmount());
		args.put("date", temp.getDate());
	    args.put("type",(int)temp.getType());
		int tt = db.update("transaction_table", args, where, whereargs);

		Log.d("updating ",temp.getName()+" "+temp.getAmount()+" ");

		
		if(tt==0)
		{
			Log.d("UPDATE","Not Updated");
		}
		db.close();
		return;
	}

	/**
	 * s is a LIKE pattern, such as a year-month followed by %. date(date) sorts the distinct dates
	 * chronologically in the chosen direction. Each date then gets its own income and expense
	 * queries.
	 */
	public ArrayList<FrameData> getMonthly(String s,boolean ascending){
		
		ArrayList<String> lname,rname;
		ArrayList<Integer> lamt,ramt;
		ArrayList<FrameData> d=new ArrayList<FrameData>();
		SQLiteDatabase db=getReadableDatabase();
        Cursor c1;
		if(ascending)
        c1=db.rawQuery("select distinct date from transaction_table where date like ? order by date(date)",new String[]{s});
        else
        c1=db.rawQuery("select distinct date from transaction_table where date like ? order by date(date) desc",new String[]{s});
        while(c1.moveToNext()){
        	FrameData f=new FrameData();
        	f.setDate(c1.getString(0));
        	d.add(f);
        }
        c1.close();
			for(int i=0;i<d.size();i++)
			{
				int j=0;
				lname=new ArrayList<String>();
				rname=new ArrayList<String>();
				lamt=new ArrayList<Integer>();
				ramt=new ArrayList<Integer>();
				c1=db.rawQuery("select name,amount from transaction_table where date=? and type=0", new String[]{d.get(i).date});
				while(c1.moveToNext())
				{
					lname.add(j, c1.getString(0).replaceAll("''","'"));
					lamt.add(j, c1.getInt(1));
					j++;
				}
                c1.close();
                c1=db.rawQuery("select sum(amount) from transaction_table where type=0 group by date having date=?", new String[]{d.get(i).date});
                int sum=0;
				if(c1.moveToFirst()) sum=c1.getInt(0);
				c1.close();
				// Each side's lists end with a " " entry that holds that side's sum. For example,
				// income rows of 300 and 200 give lname [a, b, " "] and lamt [300, 200, 500]. A
				// side with no rows ends up with just [" "] and 0.
				lname.add(j, " ");
				lamt.add(j, sum);
				j=0;
				c1=db.rawQuery("select name,amount from transaction_table where date=? and type=1", new String[]{d.get(i).date});
				while(c1.moveToNext())
				{
					rname.add(j, c1.getString(0).replaceAll("''","'"));
					ramt.add(j, c1.getInt(1));
					j++;
				}
                c1.close();
				c1=db.rawQuery("select sum(amount) from transaction_table where type=1 group by date having date=?", new String[]{d.get(i).date});
				sum=0;
				if(c1.moveToNext()) sum=c1.getInt(0);
				rname.add(j, " ");
				ramt.add(j, sum);
				c1.close();
				d.get(i).lname=lname;
				d.get(i).rname=rname;
				d.get(i).lamt=lamt;
				d.get(i).ramt=ramt;
			}
			c1.close();
		db.close();
		Log.d("framedata",""+d.size());

		return d;
		
	}

	/**
	 * The date is a LIKE pattern, and the rows are grouped by year-month. Only the first group's
	 * sum is read, and the result is 0 when nothing matches.
	 */
	public int getMonthlyTotal(String date,int type)
	{
		SQLiteDatabase db=getReadableDatabase();
        int total=0;
        Cursor c=db.rawQuery("select sum(amount) from transaction_table where type="+type+" and date like ? group by substr(date,1,7)",new String[]{date});
        if(c.moveToFirst())
        {
            total=c.getInt(0);

        }
        c.close();
        db.close();
        return total;
    }

	/**
	 * First collects each month of the year that has any transaction, as a two-digit month and a
	 * year-month prefix. Then it sums income and expense per month using the prefix plus "-%", and
	 * finally sums the whole year. Integer.parseInt turns a month such as "03" into 3 for the
	 * MonthRecord.
	 */
	public YearlyFrame getYearly(int year)
	{


        SQLiteDatabase db = getReadableDatabase();
        YearlyFrame obj = new YearlyFrame();
		ArrayList<String> months=new ArrayList<String>();
        ArrayList<String> modified_months=new ArrayList<String>();
        obj.year=year;
        Cursor c1=db.rawQuery("select distinct substr(date,6,2)as month,substr(date,1,7) from transaction_table where date in (select distinct date from transaction_table where date like '"+year+"-%-%' group by substr(date,1,7) order by date(date)) order by month ",null);
        while(c1.moveToNext()){
            months.add(c1.getString(0));
            modified_months.add(c1.getString(1));
        }
        c1.close();
        for(int i=0;i<months.size();i++){
            int income=0;
            int expense=0;
            c1=db.rawQuery("select sum(amount) from transaction_table where type=0 and date like ? group by substr(date,6,2)",new String[]{modified_months.get(i)+"-%"});

            if(c1.moveToNext())
                income=c1.getInt(0);

            c1.close();;
             c1=db.rawQuery("select sum(amount) from transaction_table where type=1 and date like ? group by substr(date,6,2)",new String[]{modified_months.get(i)+"-%"});

            if(c1.moveToNext())
                expense=c1.getInt(0);

            c1.close();
            obj.records.add(new MonthRecord(Integer.parseInt(months.get(i)), income, expense));
        }
        c1.close();
        int income=0;
        int expense=0;
        c1=db.rawQuery("select sum(amount) from transaction_table where type=0 and date like '"+year+"-%' group by substr(date,1,4)",null);

        if(c1.moveToFirst())
            income=c1.getInt(0);
        c1.close();

        c1=db.rawQuery("select sum(amount) from transaction_table where type=1 and date like '"+year+"-%' group by substr(date,1,4)",null);
        if(c1.moveToFirst())
            expense=c1.getInt(0);
        c1.close();

        obj.totalIncome=income;
        obj.totalExpense=expense;
		db.close();
		return obj;
	}

	/**
	 * Returns the empty string when the date has no note. Otherwise it returns the stored text
	 * with doubled apostrophes turned back into single ones.
	 */
	public String getNote(String s)
	{
		SQLiteDatabase db=getReadableDatabase();
		Cursor c1=db.rawQuery("select text from notes where date=?",new String[]{s});
		if(c1.moveToFirst())
		{
            String note=c1.getString(c1.getColumnIndex("text")).replaceAll("''","'");
			c1.close();
			db.close();
            return note;
		}
		c1.close();
		db.close();
		return "";
	}

	/**
	 * Takes the first four characters of each stored date, so each distinct year appears once. No
	 * ORDER BY is given.
	 */
	public ArrayList<String> getAllYears(){
		SQLiteDatabase db=getReadableDatabase();
		ArrayList<String> d=new ArrayList<String>();
		Cursor c=db.rawQuery("select distinct substr(date,1,4) from transaction_table ", null);
		while(c.moveToNext()) {
			d.add(c.getString(0));
            System.out.println(c.getString(0));
        }
		c.close();
		db.close();
		return d;
	}
	/**
	 * The first argument is the note text and the second is the date. The text has its apostrophes
	 * doubled, which getNote reverses. An existing note for the date is updated; otherwise a new
	 * row is inserted.
	 */
	public void setNote(String s,String d)
	{

		SQLiteDatabase db = getReadableDatabase();
		String note=s.replaceAll("'","''");
		Cursor c = db.rawQuery("select text from notes where date=?",new String[]{d});
		if(c.moveToFirst())
		{
			c.close();
			// The update runs through rawQuery, which executes its statement only when the cursor
			// is first read. moveToNext is what makes the change actually happen.
			c=db.rawQuery("update notes set text=? where date=?", new String[]{note,d});
			c.moveToNext();
			c.close();
		}
		else
		{
			c.close();
			ContentValues values=new ContentValues();
			values.put("date", d);
			values.put("text",note);
			db.insert("notes", null, values);
			System.out.println("inserted note");
		}
		db.close();

	}

	public Long getCarryForward(String date){
	SQLiteDatabase db=getReadableDatabase();
        long saved=0;
        // The two single-row subqueries are cross-joined into exactly one row of income and
        // expense summed strictly before the date. Dates compare as strings. For example, 10000
        // income and 4000 expense earlier give 6000, and getLong reads a null sum as 0.
        Cursor c=db.rawQuery("select i,e from (select sum(amount) as i from transaction_table where type=0 and date <?),(select sum(amount) as e from transaction_table where type=1 and date <?)",new String[]{date,date});
        while(c.moveToNext()){
            saved=c.getLong(0)-c.getLong(1);
        }
        c.close();
        db.close();
        return saved;
    }

    /**
     * The query is chosen by the shape of date: a full date, a year-month-% pattern or a year-%
     * pattern. Each category's share is its sum times 100 over the total of that type's
     * categorised rows in the range. The second column is the sum divided by 100. For example,
     * categories at 3000 and 1000 give 75 and 30, then 25 and 10.
     */
    public ArrayList<PercentCategory> getPercentCategory(String date,int type){
        String qry=null;
            if(date.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"))
            qry="select (sum(amount)*100.00/t2.total),sum(amount)*1.00/100,c.category_name,date from transaction_table as t,(select sum(amount) as total from transaction_table where type="+type+" and category_id is not null and date like '"+date+"' group by date ) as t2  join category_table as c on t.category_id=c.category_id where type="+type+" and date like '"+date+"'group by date,t.category_id";
            else if(date.matches("[0-9]{4}-[0-9]{2}-%"))
                qry="select (sum(amount)*100.00/t2.total),sum(amount)*1.00/100,c.category_name,substr('"+date+"',1,7) from transaction_table as t,(select sum(amount) as total from transaction_table where type="+type+" and category_id is not null and date like '"+date+"' group by substr('"+date+"',1,7)) as t2 join category_table as c on t.category_id=c.category_id where type="+type+" and date like '"+date+"' group by substr('"+date+"',1,7),t.category_id";
            else if(date.matches("[0-9]{4}-%")) {
                qry = "select (sum(amount)*100.00/t2.total),sum(amount)*1.00/100,c.category_name,substr('" + date + "',1,4) from transaction_table as t,(select sum(amount) as total from transaction_table where type=" + type + " and category_id is not null and date like '" + date + "' group by substr('" + date + "',1,4)) as t2 join category_table as c on t.category_id=c.category_id where type=" + type + " and date like '" + date + "' group by substr('" + date + "',1,4),t.category_id";
            }
            ArrayList<PercentCategory> list=new ArrayList<PercentCategory>();
            SQLiteDatabase db =getReadableDatabase();
            System.out.println(qry);
            Cursor c=db.rawQuery(qry,null);
        while(c.moveToNext()){
            PercentCategory ob=new PercentCategory(c.getFloat(0),c.getFloat(1),c.getString(2));
            list.add(ob);
            Log.d("percent", c.getFloat(0) + " " + c.getFloat(1) + " " + c.getString(2));
        }
        c.close();
        db.close();
        return list;
    }

    /**
     * Uses the same three date shapes as getPercentCategory and counts rows of the type that have
     * a null category_id. When nothing matches, the grouped query returns no row and the method
     * returns 0.
     */
    public int getUncategorisedCount(int type,String date){
        String qry=null;
        if(date.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"))
            qry="select count(*) from transaction_table where type="+type+" and category_id is null and date like '"+date+"' group by '"+date+"'";
        else if(date.matches("[0-9]{4}-[0-9]{2}-%"))
            qry="select count(*) from transaction_table where type="+type+" and category_id is null and date like '"+date+"' group by substr('"+date+"',1,7)";
        else if(date.matches("[0-9]{4}-%"))
            qry="select count(*) from transaction_table where type="+type+" and category_id is null and date like '"+date+"' group by substr('"+date+"',1,4)";
        SQLiteDatabase db =getReadableDatabase();

        Cursor c=db.rawQuery(qry,null);
        if(c.moveToNext()){
            Log.d("uncategorised",c.getInt(0)+" "+qry);
            int count=c.getInt(0);
            c.close();
            db.close();
            return count;
        }
        c.close();
        db.close();
        return 0;
    }
    /**
     * Only expense rows (type 1) are read, and date is a LIKE pattern. The marker 1 is added just
     * before the first Rec, so the list stays empty when there is no uncategorised expense.
     */
    public ArrayList<Object> getUnCategorizedData(String date){
        String name;
        int amt;
        Rec rec;
        ArrayList<Object> data = new ArrayList<Object>();
        SQLiteDatabase db =getReadableDatabase();

        Cursor c=db.rawQuery("select * from transaction_table where date like ? and category_id is null and type=1 ", new String[]{date});
        boolean addedOnce=false;
        while(c.moveToNext())
        {
            rec=new Rec();
            if(addedOnce==false){
                data.add(1);
                addedOnce=true;
            }
            amt=c.getInt(c.getColumnIndex("amount"));
            name=c.getString(c.getColumnIndex("name")).replaceAll("''","'");
            rec.setAmount(amt);
            rec.setName(name);
            rec.setDate(date);
            rec.setId(c.getInt(c.getColumnIndex("transaction_id")));
            rec.setType(c.getInt(c.getColumnIndex("type")));
            data.add(rec);
        }
        c.close();
        db.close();
        return data;
    }

    /**
     * Gives callers the schema version this build creates and upgrades to.
     */
    public int dbVersionOfCurrentApplication(){
        return DATABASE_VERSION;
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws. This empty override lets an older build open
     * a newer database file and leaves its schema as it is.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
