/*
 * Backs the search results list, where one ArrayList<Object> mixes Rec entries, NoteData entries
 * and String headers. getItemViewType sorts each item into one of three row kinds by its runtime
 * class, and getView inflates a layout and caches a holder for that kind. Record names and note
 * text pass through highlightText, which colours each match of the search string blue. Headers are
 * disabled, so only record and note rows respond to taps.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {

	private ArrayList<Object> searchArray;
	private String searchText;
	private LayoutInflater inflater;
	private Context context;
	private static final int TYPE_RECORD = 0;
	private static final int TYPE_DIVIDER = 1;
	private static final int TYPE_NOTE=2;
	/**
	 * Amounts are kept in hundredths, so dividing by this gives the shown value: 12345 becomes
	 * "123.45".
	 */
	final float hundred=100;

	public SearchAdapter(Context c, ArrayList<Object> sar,
			String searchTex) {
		this.searchArray = sar;
		context = c;
		this.searchText = searchTex;
		inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return searchArray.size();
	}

	@Override
	public Object getItem(int position) {
		return searchArray.get(position);
	}

	private static class DividerViewHolder {
		TextView title;
	}

	private static class RecordViewHolder {
		TextView name, date, amount;
	}
	private static class NoteViewHolder
	{
		TextView date,note;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Matching runs on a copy of the text with accents stripped and lowercased, but the search
	 * string is used as given, so it only matches if it is already lowercase. A null or empty
	 * search returns the text unchanged.
	 */
	public static CharSequence highlightText(String search, String originalText) {
		
		if (search!=null && !search.equalsIgnoreCase("")) {
			
			String normalizedText = Normalizer
					.normalize(originalText, Normalizer.Form.NFD)
					.replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
					.toLowerCase();
			
			int start = normalizedText.indexOf(search);
			if (start < 0) {
				return originalText;
			} else {
				Spannable highlighted = new SpannableString(originalText);
				while (start >= 0) {
					// The clamp keeps span indices inside the original text if the normalized copy
					// is longer; for "Café" searched with "fe" the copy is "cafe", start is 2 and
					// the span covers 2..4.
					int spanStart = Math.min(start, originalText.length());
					int spanEnd = Math.min(start + search.length(),
							originalText.length());

					highlighted.setSpan(new ForegroundColorSpan(
							Color.BLUE),
							spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// The next search starts at the end of this match, so matches never overlap:
					// "aa" in "aaa" colours only index 0..2.
					start = normalizedText.indexOf(search, spanEnd);
				}
				Log.d("original",originalText+"&&&&&&&&&&&&&&&&"+highlighted);
				return highlighted;
			}
		}
		return originalText;
	}

	@Override
	public int getItemViewType(int position) {
		// Any item that is neither Rec nor NoteData counts as a divider, and getView casts it to
		// String.
		if(getItem(position) instanceof Rec)
			return TYPE_RECORD;
		else if(getItem(position) instanceof NoteData)
					return TYPE_NOTE;
		else return TYPE_DIVIDER;
	}

	@Override
	public boolean isEnabled(int position) {
		return (getItemViewType(position)==TYPE_RECORD|| getItemViewType(position)==TYPE_NOTE);
	}

	@Override
	public int getViewTypeCount() {
		// Must match the three TYPE_ values 0 to 2, because the ListView keeps one recycle pool
		// per type.
		return 3;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		RecordViewHolder holder1;
		DividerViewHolder holder2;
		NoteViewHolder holder3;
		int type = getItemViewType(position);

		// A recycled convertView always has the same type, so its tag already holds the matching
		// holder and only the binding below runs.
		if (convertView == null) {
			switch (type) {
			case TYPE_RECORD:
				holder1 = new RecordViewHolder();
				convertView = inflater.inflate(R.layout.income_search_data, parent,
						false);
				holder1.amount = (TextView) convertView.findViewById(R.id.amt);
				holder1.name = (TextView) convertView.findViewById(R.id.name);
				holder1.date = (TextView) convertView.findViewById(R.id.dt);
				convertView.setTag(holder1);
				break;
			case TYPE_DIVIDER:
				holder2 = new DividerViewHolder();
				convertView = inflater.inflate(R.layout.row_header,
						parent, false);
				holder2.title = (TextView) convertView
						.findViewById(R.id.headerTitle);
				convertView.setTag(holder2);
				break;
				case TYPE_NOTE:
					holder3= new NoteViewHolder();
					convertView=inflater.inflate(R.layout.search_data,parent,false);
					holder3.note=(TextView)convertView.findViewById(R.id.note);
					holder3.date=(TextView)convertView.findViewById(R.id.dt);
					convertView.setTag(holder3);
					break;
			}

		}
		view = convertView;
		switch (type) {
		case TYPE_RECORD:
			holder1=(RecordViewHolder)view.getTag();
			Rec r = (Rec) getItem(position);
			holder1.name.setText(highlightText(searchText, r.getName()));
			holder1.amount.setText(""
					+ new DecimalFormat("#0.00").format(r.getAmount()/hundred));
			holder1.date.setText(r.getDate());
			break;
		case TYPE_DIVIDER:
			holder2=(DividerViewHolder)view.getTag();
			String title = (String) getItem(position);
			holder2.title.setText(title);
			break;
			// As the last case, this one needs no break.
			case TYPE_NOTE:
				holder3=(NoteViewHolder)view.getTag();
				NoteData noteData=(NoteData)getItem(position);
				holder3.date.setText(noteData.getDate());
				holder3.note.setText(highlightText(searchText,noteData.getNote()));

		}
		return view;
	}
}
