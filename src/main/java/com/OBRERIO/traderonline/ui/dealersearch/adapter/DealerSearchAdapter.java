/*
 * Adapts search result items into a RecyclerView by handing both view-type choice and holder
 * creation to a SearchResultsTypeFactory. Each item reports its own type by calling back into that
 * factory, and the type it returns is passed to the factory again to build the matching holder. An
 * optional header model can sit at position 0 and always maps to the dealer search header layout.
 * Attach, detach and bind calls are forwarded to the holders so each row can react to them.
 */
package com.OBRERIO.traderonline.ui.dealersearch.adapter;

import android.view.ViewGroup;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;

public class DealerSearchAdapter extends ArrayRecyclerAdapter<AbstractViewHolder, SearchResultsViewType> {
    private SearchResultsTypeFactory typeFactory;

    /**
     * When true, position 0 holds the header model added in the second constructor and is typed as
     * the header layout whatever the factory would say.
     */
    private boolean useHeader;

    public DealerSearchAdapter(SearchResultsTypeFactory typeFactory) {
        this.typeFactory = typeFactory;
        this.useHeader = false;
    }

    public DealerSearchAdapter(SearchResultsTypeFactory typeFactory, DealerSearchHeaderViewModel headerViewModel) {
        this.typeFactory = typeFactory;
        // The header is added before any other item so that it stays at index 0, which
        // isPositionHeader relies on.
        addItem(0, headerViewModel);
        this.useHeader = true;
    }

    public void setTypeFactory(SearchResultsTypeFactory typeFactory) {
        this.typeFactory = typeFactory;
        // A new factory may map items to different view types, so every row is rebound.
        notifyDataSetChanged();
    }

    public SearchResultsTypeFactory getTypeFactory() {
        return typeFactory;
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onViewDetachedFromWindow(AbstractViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetached();
    }

    @Override
    public void onViewAttachedToWindow(AbstractViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttached();
    }

    @Override
    public void onBindViewHolder(AbstractViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The header row gets the header model here too, because it is an ordinary item at index
        // 0.
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        if (useHeader && isPositionHeader(position)) {
            return R.layout.header_dealer_search;
        }
        // The item passes itself to the factory, so the factory chooses a type for the item's
        // concrete class.
        return getItem(position).type(typeFactory);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
