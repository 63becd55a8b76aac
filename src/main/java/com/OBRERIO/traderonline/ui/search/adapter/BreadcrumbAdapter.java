/*
 * Shows breadcrumb strings in a RecyclerView: each row is inflated from the breadcrumb component
 * binding, and binding a position puts that position's string into the row's title.
 */
package com.OBRERIO.traderonline.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.databinding.ComponentBreadcrumbBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;

import java.util.ArrayList;

public class BreadcrumbAdapter extends ArrayRecyclerAdapter<BreadcrumbAdapter.BreadcrumbViewHolder, String> {
    public BreadcrumbAdapter(ArrayList<String> source) {
        super(source);
    }

    @Override
    public BreadcrumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself, and the holder
        // keeps the binding so that bind does no view lookups.
        ComponentBreadcrumbBinding holderBinding = ComponentBreadcrumbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BreadcrumbViewHolder(holderBinding);
    }

    @Override
    public void onBindViewHolder(BreadcrumbViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }

    public static class BreadcrumbViewHolder extends RecyclerView.ViewHolder {

        private final ComponentBreadcrumbBinding holderBinding;

        public BreadcrumbViewHolder(ComponentBreadcrumbBinding holderBinding) {
            super(holderBinding.getRoot());
            this.holderBinding = holderBinding;
        }

        public void bind(String breadcrumbText) {
            holderBinding.breadcrumbTitle.setText(breadcrumbText);
        }
    }
}
