/*
 * Keeps an adapter-owned ArrayList of models and pairs each change with the matching RecyclerView
 * notify call, so subclasses only create and bind holders. Both constructors fill a new list, so
 * the caller's list is never shared. Out-of-range reads and removals are ignored, and a failed
 * positional insert is logged as a non-fatal error instead of thrown. When an item click listener
 * is set, onBindViewHolder attaches a row click handler, so subclasses that override it must call
 * super.
 */
package com.OBRERIO.traderonline.ui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.util.OSUtilities;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayRecyclerAdapter<VH extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<VH> {
    private final List<M> data;

    public ArrayRecyclerAdapter() {
        this.data = new ArrayList<>();
    }

    public ArrayRecyclerAdapter(@NonNull List<M> data) {
        this.data = new ArrayList<>(data);
    }

    /**
     * Returns null for any position outside 0 to size-1 instead of throwing; for example,
     * getItem(3) on a 3-item list gives null.
     */
    public M getItem(int position) {
        if (position >= getItemCount() || position < 0) {
            return null;
        }

        return this.data.get(position);
    }

    /**
     * An out-of-range position is ignored. Otherwise only that row is notified, so the rows after
     * it shift up with animation.
     */
    public void removeItem(int position) {
        if (position >= getItemCount() || position < 0) {
            return;
        }

        this.data.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(M item) {
        addItem(getItemCount(), item);
    }

    /**
     * Valid positions run from 0 to size, and size means append. An out-of-range position, such as
     * 5 on a 3-item list, is logged and the item is appended instead. Any other exception is
     * logged and swallowed.
     */
    public void addItem(int position, M item) {
        try {
            data.add(position, item);
            notifyItemInserted(position);
        } catch (IndexOutOfBoundsException ex) {
            OSUtilities.logFirebaseNonfatalError("Refine AddItem IndexOutOfBoundsException: " + item.toString() + " position: " + position + " size: " + data.size(), ex);
            // fall back to appending at the end
            data.add(item);
        } catch (Exception ex) {
            OSUtilities.logFirebaseNonfatalError("Refine AddItem Exception: " + item.toString() + " position: " + position, ex);
        }
    }

    /**
     * The inserted range starts at the old count: 4 items plus 3 new ones notifies positions 4 to
     * 6.
     */
    public void addAll(List<M> items) {
        if (items == null) {
            return;
        }

        final int currentCount = getItemCount();
        this.data.addAll(items);
        notifyItemRangeInserted(currentCount, items.size());
    }

    /**
     * Replaces the whole list and redraws every row. items must not be null, since addAll would
     * throw on it.
     */
    public void setItems(List<M> items) {
        this.data.clear();
        this.data.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    /**
     * Only holders bound after this is set get a click handler.
     */
    private OnItemClickListener<M> onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener<M> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        if (this.onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so inserts and removals without a rebind are
                // reflected.
                final int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                this.onItemClickListener.onClick(v, currentPosition, this.getItem(currentPosition));
            });
        }
    }

    public interface OnItemClickListener<T> {
        void onClick(View v, int position, T item);
    }
}
