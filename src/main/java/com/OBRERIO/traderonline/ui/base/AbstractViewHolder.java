/*
 * Base holder whose subclasses fill a row from one element of type T; onAttached and onDetached do
 * nothing unless a subclass overrides them.
 */
package com.OBRERIO.traderonline.ui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that binds one model; the adapters forward their attach and detach calls to it.
 */
public abstract class AbstractViewHolder<T> extends RecyclerView.ViewHolder {

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T element);

    public void onAttached() {
    }

    public void onDetached() {
    }
}
