/*
 * Shows a section header row by putting the view model's text into the single text view of the
 * platform's simple one-line list item layout.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;

/**
 * ViewHolder for the header
 */
public class SectionHeaderViewHolder extends AbstractViewHolder<SectionHeaderViewModel> {
    public static final int LAYOUT = android.R.layout.simple_list_item_1;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SectionHeaderViewModel model) {
        TextView textView = itemView.findViewById(android.R.id.text1);
        textView.setText(model.getText());
    }
}
