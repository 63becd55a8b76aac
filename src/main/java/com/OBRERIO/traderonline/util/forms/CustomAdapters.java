/*
 * Builds an ArrayAdapter for spinners whose drop-down rows show section headers in bold, slightly
 * larger text. The row whose index is stored in a shared map under the given namespace key gets a
 * highlight colour, and every other row is white.
 */
package com.OBRERIO.traderonline.util.forms;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomAdapters {

    public static final int DEFAULT_CUSTOM_SPINNER_LAYOUT = R.layout.spinner_custom_layout;

    public static ArrayAdapter<String> setCustomSpinnerAdapter(final Context context, Integer layoutId,
                                                               final ArrayList<String> spinnerList, final HashMap<String, Integer> selectedPosition, final String namespace) {
        // A null layout id falls back to the default spinner layout.
        if (layoutId == null) layoutId = DEFAULT_CUSTOM_SPINNER_LAYOUT;

        //Create an object that return the values of the spinner
        return new ArrayAdapter<String>(context, layoutId, spinnerList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup p) {
                //Applying the layout for Drop Down List
                View mView = super.getDropDownView(position, null, p);
                TextView mTextView = (TextView) mView;

                // Section headers ('Top Makes', 'All Makes' after the first item) get bold and bigger text
                if (spinnerList.get(position).equals("Top Makes") ||
                        (position > 0 && spinnerList.get(position).equals("All Makes"))) {
                    mTextView.setTypeface(null, Typeface.BOLD);
                    // getTextSize is in pixels, so dividing by scaledDensity gives sp and then 2
                    // sp are added, e.g. 42 px at density 3 gives 14 sp, which becomes 16 sp.
                    mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mTextView.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity) + 2);
                }
                //Set Up background Color for focused item
                if (selectedPosition.get(namespace) != null) {
                    if (selectedPosition.get(namespace) == position) {
                        mView.setBackgroundColor(ContextCompat.getColor(context, R.color.custom_spinner_selected));
                    } else mView.setBackgroundColor(Color.WHITE);
                } else mView.setBackgroundColor(Color.WHITE);

                //Return the item
                return mView;
            }
        };
    }
}
