/*
 * Binds Photo items to grid cells of a recycler view: the list is handed to ArrayRecyclerAdapter,
 * each cell is a view holder wrapping the row binding, and binding a position asks ImageLoader to
 * load that photo's URL into the cell's image view.
 */
package com.OBRERIO.traderonline.ui.imagegallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.databinding.RowImageGalleryGridBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.util.ImageLoader;

import java.util.List;

public class PhotoGalleryAdapter extends ArrayRecyclerAdapter<PhotoGalleryAdapter.ImageGalleryItemViewHolder, Photo> {

    public PhotoGalleryAdapter(List<Photo> data) {
        super(data);
    }

    @Override
    public ImageGalleryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageGalleryItemViewHolder(RowImageGalleryGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ImageGalleryItemViewHolder holder, int position) {
        // The base class bind runs first, then the cell loads the photo that getItem returns for
        // this position.
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }

    public static class ImageGalleryItemViewHolder extends RecyclerView.ViewHolder{
        private final RowImageGalleryGridBinding holderBinding;

        public ImageGalleryItemViewHolder(RowImageGalleryGridBinding binding) {
            super(binding.getRoot());
            this.holderBinding = binding;
        }

        /**
         * Each rebind issues a new load into the same image view, since holders are recycled
         * across positions.
         */
        public void bind(Photo photo) {
            ImageLoader.with(holderBinding.getRoot().getContext()).load(holderBinding.imageView, photo.getUrl());
        }
    }
}
