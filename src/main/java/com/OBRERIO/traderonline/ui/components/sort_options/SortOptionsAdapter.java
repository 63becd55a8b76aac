/*
 * Shows sort-option labels as radio-button rows in a list view, checking the row whose label
 * equals the one passed in. Tapping a row or its radio button sends that label to resetSort on the
 * fragment when one was given, otherwise on the context cast to SortOptions.
 */
package com.OBRERIO.traderonline.ui.components.sort_options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.saved.listings.SavedListingsFragment;

import java.util.List;

public class SortOptionsAdapter extends BaseAdapter {
	
	Context context;
	List<String> data;
	private SavedListingsFragment fragment;
	/**
	 * Compared with each row's text by equals in getView, so it must be non-null; the constructor
	 * sets it from selectedText.
	 */
	String selected;
	
	public SortOptionsAdapter(Context context, SavedListingsFragment fragment, List<String> data, String selectedText) {
		this.context = context;
		if (fragment != null)
			this.fragment = fragment;
		this.data = data;
		this.selected = selectedText;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not stay with a label if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as is; its text, check state and both listeners are all set
		// again below, so nothing from its previous position carries over.
		if(row == null){
			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.row_sort_option, null);
			
		}
		
		TextView optionText = (TextView) row.findViewById(R.id.optionText);
		optionText.setText(data.get(position));
		RadioButton radioButtonIcon= (RadioButton) row.findViewById(R.id.radioButtonIcon);
		if(selected.equals(data.get(position))){
			radioButtonIcon.setChecked(true);
		} else {
            radioButtonIcon.setChecked(false);
		}
		// A whole-row tap is acted on when a fragment is set or the context is a SortOptions.
		row.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(fragment != null || context instanceof SortOptions){
                    radioButtonIcon.setChecked(true);
					if(fragment != null)
						fragment.resetSort((data.get(position)));
					else
						((SortOptions)context).resetSort((data.get(position)));
				}
			}
		});
		radioButtonIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(fragment != null)
					fragment.resetSort((data.get(position)));
				else
					((SortOptions)context).resetSort((data.get(position)));
			}
		});
		
		return row;
	}

}
