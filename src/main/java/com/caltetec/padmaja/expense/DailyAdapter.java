/*
 * Feeds a ListView for one day's entries from a mixed list: Rec objects become editable record
 * rows, DailyTotal objects become total rows that can add a new record, a String becomes a hint
 * row, and any other item (an Integer type code) becomes an income or expense header. Selection,
 * the edit flag and the income and expense counters live in static fields, so every instance
 * shares them. Callers mark rows with setNewSelection and call setRecordEdit, and a row's commit
 * button writes through VaravuSelavu. Each write ends in updateData, which reloads the list for
 * MainActivity2.date, clears the selection and tells the DataModifiedListener.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class DailyAdapter extends BaseAdapter {
	private static final int TYPE_RECORD = 0;
	private static final int TYPE_DIVIDER = 1;
	private static final int TYPE_TOTAL = 2;
	private static final int TYPE_HINT = 3;
	/**
	 * Shared by all adapters; while true, every row with an entry in mSelection shows its edit
	 * layout instead of its text.
	 */
	private static boolean isRecordEdit = false;
	/**
	 * -1 means no single selection; only the single-selection methods set and read it, and getView
	 * never consults it.
	 */
	static int singleSelectedPosition = -1;
	/**
	 * Count the selected records of type 0 (income) and of any other type; setNewSelection and
	 * removeSelection keep them in step, and the clear methods zero them.
	 */
	static int refCountIncome = 0;
	static int refCountExpense = 0;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Static, so the constructor and updateData replace the list seen by every instance.
	 */
	private static ArrayList<Object> dailyRecordArray;
	/**
	 * Amounts are stored as whole hundredths; dividing by this gives the shown value, e.g. 1234
	 * becomes 12.34.
	 */
	double hundred = 100.0;
	DataModifiedListener dataModifiedListener;
	/**
	 * Keys are list positions; getView highlights a position whenever it has an entry, whatever
	 * the Boolean value.
	 */
	private HashMap<Integer, Boolean> mSelection = new HashMap<Integer, Boolean>();
	public DailyAdapter(Context context, ArrayList<Object> dailyRecordArray) {
		this.dailyRecordArray=dailyRecordArray;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setDataModifiedListener(DataModifiedListener dataModifiedListener){
		this.dataModifiedListener = dataModifiedListener;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover the four TYPE_ constants, since getItemViewType returns each of 0 to 3.
		return 4;
	}

	@Override
	public int getCount() {
		return dailyRecordArray.size();
	}

	@Override
	public Object getItem(int position) {
		return dailyRecordArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list is reloaded.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Anything that is not a Rec, DailyTotal or String is treated as a divider and later read
		// as an Integer type code.
		if (getItem(position) instanceof Rec)
			return TYPE_RECORD;
		else if (getItem(position) instanceof DailyTotal)
			return TYPE_TOTAL;
		else if (getItem(position) instanceof String)
			return TYPE_HINT;
		else return TYPE_DIVIDER;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only record rows take list clicks; headers, totals and the hint do not.
		return getItemViewType(position) == TYPE_RECORD;
	}

	/**
	 * Also reused by the hint row, which fills only showHint and showLayout and leaves the other
	 * fields null.
	 */
	private static class RecordViewHolder {
		LinearLayout editLayout;
		LinearLayout showLayout;
		ImageView doUpdate;
		EditText updateName;
		EditText updateAmount;
		TextView name;
		TextView amount;
		TextView showHint;

	}

	private static class DividerViewHolder {
		TextView title;
	}

	private static class TotalViewHolder {
		TextView totalType;
		TextView totalAmount;
		ImageView add;
		ImageView done;
		EditText editName;
		EditText editAmount;
		LinearLayout show;
		LinearLayout edit;
		ImageView categorize;
		/**
		 * -1 until a category is picked from the popup; reset to -1 on every bind.
		 */
		long categoryId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder recordViewHolder = null;
		final DividerViewHolder dividerViewHolder;
		final TotalViewHolder totalViewHolder;
		final RecordViewHolder recordViewHolder1;
		switch (getItemViewType(position)) {
			case TYPE_RECORD:
				// Views are inflated and cached only when no recycled row is offered; a recycled
				// row of the same view type carries its holder in the tag.
				if (convertView == null) {
					recordViewHolder = new RecordViewHolder();
					convertView = inflater.inflate(R.layout.my_text_view,
							parent, false);
					recordViewHolder.editLayout=(LinearLayout)convertView.findViewById(R.id.daily_record_edit);
					recordViewHolder.showLayout=(LinearLayout)convertView.findViewById(R.id.daily_record_show);
					recordViewHolder.doUpdate=(ImageView)convertView.findViewById(R.id.commit);
					recordViewHolder.updateName=(EditText)convertView.findViewById(R.id.editName);
					recordViewHolder.updateAmount=(EditText)convertView.findViewById(R.id.editAmount);
					recordViewHolder.name = (TextView) convertView
							.findViewById(R.id.name);
					recordViewHolder.amount = (TextView) convertView
							.findViewById(R.id.amt);
					convertView.setTag(recordViewHolder);

				} else {
					recordViewHolder = (RecordViewHolder) convertView
							.getTag();
				}
				// Final copy so the click listener below can capture it.
				final RecordViewHolder recordViewHolder2 = recordViewHolder;
				// Kept so the updated record keeps its income or expense type.
				final int tabletype = ((Rec)getItem(position)).getType();
				// A selected row is highlighted, and it shows the edit layout only while the
				// shared edit flag is set.
				if(mSelection.get(position)!=null) {
					convertView.setBackgroundColor(ContextCompat.getColor(context,R.color.selection));
					if (isRecordEdit){
					recordViewHolder2.editLayout.setVisibility(View.VISIBLE);
					recordViewHolder2.showLayout.setVisibility(View.GONE);
					// The commit listener is attached only in edit mode; a recycled row keeps
					// whatever listener it last had.
					recordViewHolder2.doUpdate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							long amt;
							Rec rec = new Rec();
							// An empty or whitespace-only name is rejected and the row stays in
							// edit mode.
							if (recordViewHolder2.updateName.getText().toString().trim().equals("")) {
								recordViewHolder2.updateName.setError(context.getString(R.string.enter_a_valid_text));
								return;
							}

							rec.setName(recordViewHolder2.updateName.getText().toString().trim());
							try {
								// Converts to whole hundredths, e.g. "12.34" gives 1234; the limit
								// 10000000*100 rejects 10,000,000.00 and above, and input that
								// rounds to 0, such as 0.004, is rejected with its own message.
								amt = Math.round(100.0 * (Double.parseDouble(recordViewHolder2.updateAmount.getText().toString())));
								if (amt >= (long) 10000000 * 100)
									throw new Exception(context.getString(R.string.enter_below_10000000));
								else if (amt == 0.0f)
									throw new Exception(context.getString(R.string.enter_greater_than_zero));
							} catch (NumberFormatException e) {
								recordViewHolder2.updateAmount.setError(context.getString(R.string.invalid_number));
								return;
							} catch (Exception e) {
								recordViewHolder2.updateAmount.setError(e.getMessage());
								return;
							}
							rec.setAmount(amt);
							// The record is dated with the day MainActivity2 currently shows and
							// keeps the id of the item at this position, so the update targets
							// that same record.
							rec.setDate(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date));
							rec.setType(tabletype);
							rec.setId(((Rec)getItem(position)).getId());
							Log.d("chill", rec.getType() + "table type " + tabletype);
							try {
								VaravuSelavu varavuSelavu = new VaravuSelavu(context);
								varavuSelavu.updateRecord(rec);

							}
							catch (SQLiteConstraintException e) {
								AlertDialog.Builder builder = new AlertDialog.Builder(context);
								builder.setMessage("Cannot insert duplicate entry")
										.setCancelable(false)
										.setPositiveButton("OK", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {

											}
										});
								AlertDialog alert = builder.create();
								alert.show();
							}
							// Reloading also clears the selection and the edit flag, so the row is
							// redrawn in show mode.
							updateData();
							isRecordEdit = false;
							recordViewHolder2.editLayout.setVisibility(View.GONE);
							recordViewHolder2.showLayout.setVisibility(View.VISIBLE);
						}
					});

				}
					else{
						recordViewHolder2.editLayout.setVisibility(View.GONE);
						recordViewHolder2.showLayout.setVisibility(View.VISIBLE);
					}
			}
					else{
						convertView.setBackgroundColor(Color.TRANSPARENT);
						recordViewHolder2.editLayout.setVisibility(View.GONE);
						recordViewHolder2.showLayout.setVisibility(View.VISIBLE);
					}
				Rec rec = (Rec) getItem(position);
				final String idName = rec.getCategoryName();
				// getIdentifier returns 0 when the category name has no drawable, which leaves the
				// text without an icon.
				int iconResId = R.drawable.highlight;
				try {
					iconResId = context.getResources().getIdentifier(idName, "drawable", context.getPackageName());
				} catch (Exception e) {
				}
				recordViewHolder2.name.setText(rec.getName());
				recordViewHolder2.name.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
				// Shown with the default locale's decimal separator.
				recordViewHolder2.amount.setText( "" +
						new DecimalFormat("#0.00").format(rec.getAmount() / hundred));
				recordViewHolder2.updateName.setText(rec.getName());
				// The edit field is prefilled in US format so Double.parseDouble can read it back,
				// e.g. 1234 becomes "12.34" even where the shown amount reads "12,34".
				recordViewHolder2.updateAmount.setText("" + new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(rec.getAmount() / hundred));


				break;
			case TYPE_DIVIDER:
				if (convertView == null) {
					dividerViewHolder = new DividerViewHolder();
					convertView = inflater.inflate(R.layout.row_header, parent,
							false);
					dividerViewHolder.title = (TextView) convertView
							.findViewById(R.id.headerTitle);
					convertView.setTag(dividerViewHolder);
				} else {
					dividerViewHolder = (DividerViewHolder) convertView
							.getTag();
				}
				// Divider items are Integer type codes: 0 gives the income header, and any other
				// value gives the expense header.
				int type = (int)getItem(position);
				String titleText = type == 0 ? context.getString(R.string.income) : context.getString(R.string.expense);
				dividerViewHolder.title.setText(titleText);
				break;
			case TYPE_TOTAL:
				if (convertView == null) {
					totalViewHolder = new TotalViewHolder();
					convertView = inflater.inflate(R.layout.record_total,
							parent, false);
					totalViewHolder.totalType = (TextView) convertView
							.findViewById(R.id.totalType);
					totalViewHolder.totalAmount = (TextView) convertView
							.findViewById(R.id.totalAmount);
					totalViewHolder.add = (ImageView) convertView
							.findViewById(R.id.add);
					totalViewHolder.done = (ImageView) convertView
							.findViewById(R.id.commit);
					totalViewHolder.editName = (EditText) convertView
							.findViewById(R.id.editName);
					totalViewHolder.editAmount = (EditText) convertView
							.findViewById(R.id.editAmt);
					totalViewHolder.show = (LinearLayout) convertView
							.findViewById(R.id.show_mode);
					totalViewHolder.edit = (LinearLayout) convertView
							.findViewById(R.id.edit_mode);
					totalViewHolder.categorize = (ImageView) convertView
							.findViewById(R.id.categorize);
					convertView.setTag(totalViewHolder);
				} else {
					totalViewHolder = (TotalViewHolder) convertView
							.getTag();
				}
				final DailyTotal dailyTotal=(DailyTotal)getItem(position);
				// Every bind returns the total row to show mode with empty inputs, so a recycled
				// view does not carry half-typed entries.
				totalViewHolder.edit.setVisibility(View.GONE);
				totalViewHolder.show.setVisibility(View.VISIBLE);
				totalViewHolder.editName.setText("");
				totalViewHolder.editAmount.setText("");
				totalViewHolder.add.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						totalViewHolder.show.setVisibility(View.GONE);
						totalViewHolder.edit.setVisibility(View.VISIBLE);
					}
				});
				// Resets the chosen category, so a new record stays uncategorized unless one is
				// picked.
				totalViewHolder.categoryId=-1;
				 totalViewHolder.categorize.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.categorise));
				totalViewHolder.done.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Long amt;
						Rec rec = new Rec();
						if (totalViewHolder.editName.getText().toString().trim().equals("")) {
							totalViewHolder.editName.setError(context.getString(R.string.enter_a_valid_text));
							return;
						}
						rec.setName(totalViewHolder.editName.getText().toString().trim());
						try {
							// Uses the same hundredths conversion and the same limits as the
							// record update above.
							amt = Math.round(100.0 * (Double.parseDouble(totalViewHolder.editAmount.getText().toString())));
							if (amt >= (long) 10000000 * 100)
								throw new Exception(context.getString(R.string.enter_below_10000000));
							else if(amt == 0.0f)
								throw new Exception(context.getString(R.string.enter_greater_than_zero));
							else rec.setAmount(amt);
						} catch(NumberFormatException e) {
							totalViewHolder.editAmount.setError(context.getString(R.string.invalid_number));
							return;
						} catch(Exception e) {
							totalViewHolder.editAmount.setError(e.getMessage());
							return;
						}

						rec.setDate(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date));
						// The new record takes the total row's type and the category picked
						// through the popup, or -1 if none was picked.
						rec.setType((int) dailyTotal.getType());
						rec.setCategoryId(totalViewHolder.categoryId);
						try {
							VaravuSelavu varavuSelavu = new VaravuSelavu(context);
							varavuSelavu.insertRecord(rec);
						} catch (SQLiteConstraintException e) {
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setMessage("Cannot insert duplicate entry")
									.setCancelable(false)
									.setPositiveButton("OK", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
										}
									});
							AlertDialog alert = builder.create();
							alert.show();
						}
						updateData();
						totalViewHolder.show.setVisibility(View.VISIBLE);
						totalViewHolder.edit.setVisibility(View.GONE);
						// Hides the keyboard once the row is back in show mode.
						InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(totalViewHolder.edit.getWindowToken(), 0);
					}
				});
				totalViewHolder.totalAmount.setText("" +
						new DecimalFormat("#0.00")
						.format(dailyTotal.getAmount()
								/ hundred));
				// Totals of type 0 (income) offer no category picker.
				if(dailyTotal.getType()==0)
					totalViewHolder.categorize.setVisibility(View.GONE);
				else
					totalViewHolder.categorize.setVisibility(View.VISIBLE);
				totalViewHolder.totalType.setText(dailyTotal
						.getType() == 0 ? context.getString(R.string.total_income) : context.getString(R.string.total_expense));
				totalViewHolder.categorize.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					// Lists the categories for this total's type; picking one sets the icon and
					// stores its id for the next commit.
					PopupUtil.showPopUp(context,totalViewHolder.categorize,dailyTotal.getType(), new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
							CategoryModel	obj = (CategoryModel)adapterView.getAdapter().getItem(i);
							final String idName = obj.getCategoryName();
							int resId = R.drawable.highlight;
							try {
								resId = context.getResources().getIdentifier(idName, "drawable", context.getPackageName());
							} catch (Exception e) {
							}
							totalViewHolder.categorize.setImageDrawable(ContextCompat.getDrawable(context,resId));
							totalViewHolder.categoryId=obj.getCategoryId();
							PopupUtil.dismissPopUp();
						}
					});
					}
				});

				break;

			case TYPE_HINT:
				if (convertView == null) {
					recordViewHolder1 = new RecordViewHolder();
					convertView = inflater.inflate(R.layout.my_text_view,
							parent, false);
					// The hint row inflates the record layout but shows only its hint text; the
					// content of the String item is never read.
					recordViewHolder1.showHint =(TextView)convertView.findViewById(R.id.show_hint);
					recordViewHolder1.showLayout=(LinearLayout)convertView.findViewById(R.id.daily_record_show);
					convertView.setTag(recordViewHolder1);

				} else {
					recordViewHolder1 = (RecordViewHolder) convertView
							.getTag();
				}
				recordViewHolder1.showHint.setVisibility(View.VISIBLE);
				recordViewHolder1.showLayout.setVisibility(View.GONE);
		}
		return convertView;
	}
	/**
	 * Stores the position and redraws.
	 */
	public void setSingleSelection(int position){
		singleSelectedPosition = position;
		notifyDataSetChanged();
	}
	public int getSingleSelection(){
		return singleSelectedPosition;
	}

	/**
	 * Also ends edit mode.
	 */
	public void clearSingleSelection(){
		singleSelectedPosition = -1;
		isRecordEdit = false;
		notifyDataSetChanged();
	}

	public void clearReferenceCount(){
		refCountIncome = 0;
		refCountExpense = 0;
	}

	/**
	 * Each call adds one to the counter for the record's type and removeSelection subtracts one,
	 * so calls must be paired for each position.
	 */
	public void setNewSelection(int position, boolean value) {
		mSelection.put(position, value);
		if(((Rec) getItem(position)).getType() == 0) refCountIncome++;
		else refCountExpense++;
		Log.d("ref", "inc= " + refCountIncome + " exp=" + refCountExpense);
		notifyDataSetChanged();
	}

	public boolean isPositionChecked(int position) {
		Boolean result = mSelection.get(position);
		return result == null ? false : result;
	}

	public void setRecordEdit(){
		isRecordEdit = true;
	}

	public boolean getRecordEdit(){
		return isRecordEdit;
	}

	/**
	 * Returns the key set of the current map; clearSelection replaces the map, so a set held from
	 * before no longer follows the selection.
	 */
	public Set<Integer> getCurrentCheckedPosition() {
		return mSelection.keySet();
	}



	public void removeSelection(int position) {
		mSelection.remove(position);
		if(((Rec) getItem(position)).getType() == 0) refCountIncome--;
		else refCountExpense--;
		Log.d("ref", "inc= " + refCountIncome + " exp=" + refCountExpense);
		notifyDataSetChanged();
	}

	/**
	 * Replaces the map instead of emptying it, and leaves the edit flag and single selection
	 * alone, unlike clearAll.
	 */
	public void clearSelection() {
		mSelection = new HashMap<Integer, Boolean>();
		refCountIncome = 0;
		refCountExpense = 0;
		notifyDataSetChanged();
	}

	/**
	 * True only when at least one record of a non-zero type is selected and no income record is.
	 */
	public boolean isSingleTypeSelected(){
		return refCountIncome == 0 && refCountExpense > 0;
	}

	public void clearAll() {
		isRecordEdit = false;
		mSelection = new HashMap<Integer, Boolean>();
		singleSelectedPosition = -1;
		refCountIncome = 0;
		refCountExpense = 0;
		notifyDataSetChanged();
	}

	/**
	 * Sets MainActivity2.dataModified and reloads the list for the shown date, then clears the
	 * selection (which also redraws) before telling the listener.
	 */
	public void updateData(){
		MainActivity2.dataModified = true;
		dailyRecordArray = null;
		VaravuSelavu varavuSelavu = new VaravuSelavu(context);
		dailyRecordArray=varavuSelavu.getDailyData(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date));
		isRecordEdit = false;
		clearSelection();
		if(dataModifiedListener != null)
			dataModifiedListener.onDataModifiedByAdapter();
	}

	/**
	 * Lets the host react after the adapter has written to and reloaded the data itself.
	 */
	interface DataModifiedListener {
		void onDataModifiedByAdapter();
	}
}
