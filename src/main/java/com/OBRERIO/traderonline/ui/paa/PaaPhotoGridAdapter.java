/*
 * Drives a grid of photo slots where each entry is an image URL or the placeholder string marking
 * an empty slot. Empty slots show a half-size add icon and ask the host to pick an image when
 * tapped; filled slots show the photo and a delete icon, and dropping one filled slot on another
 * reports both positions to moveImage. All actions go to the hosting context through
 * ImageOnClickListener, and items come from mData, not from the base class.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.fullstory.FS;

import java.util.ArrayList;

public class PaaPhotoGridAdapter extends ArrayRecyclerAdapter<PaaPhotoGridAdapter.PaaPhotoViewHolder, String> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Slot list read by getItemCount and bind; positions handed to the listener index into it.
     */
    private ArrayList<String> mData;

    PaaPhotoGridAdapter(Context context, ArrayList<String> data) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public PaaPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.paa_photo_grid_item, parent, false);
        return new PaaPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaaPhotoViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class PaaPhotoViewHolder extends RecyclerView.ViewHolder {
        private TextView photoNumber;
        private ImageView photo;
        private TextView deletePhotoIcon;
        private ProgressBar loader;

        public PaaPhotoViewHolder(View itemView) {
            super(itemView);
            photoNumber = itemView.findViewById(R.id.photo_number);
            photo = itemView.findViewById(R.id.photo);
            deletePhotoIcon = itemView.findViewById(R.id.deletePhotoIcon);
            loader = itemView.findViewById(R.id.loader);
        }

        public void bind(String url, int position) {
           // Slots are numbered from one, so position 0 shows 1; bringToFront keeps the number
           // drawn above the photo.
           photoNumber.setText(String.valueOf(position + 1));
           photoNumber.bringToFront();

            // Hidden first so an empty slot never shows a spinner left over from a recycled filled
            // slot.
            loader.setVisibility(View.GONE);

            if (!url.equals(mContext.getString(R.string.default_photo_placeholder_tag))) {
                loader.setVisibility(View.VISIBLE);
                ImageLoader.with(itemView.getContext()).loadImageWithLoader(photo, url, "small", loader);
                // Scale goes back to full here because a recycled holder may still carry the 0.5
                // scale set for an empty slot.
                photo.setScaleX(1);
                photo.setScaleY(1);
                photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The tag "Filled-" plus the position, for example "Filled-3", is what drag and
                // drop parses to find slot indices; empty slots have their tag cleared below.
                photo.setTag("Filled-" + position);
                deletePhotoIcon.setVisibility(View.VISIBLE);
                deletePhotoIcon.setOnClickListener(view -> {
                    if (mContext instanceof ImageOnClickListener) {
                        ((ImageOnClickListener) mContext).removePhoto(position, loader);
                    }
                });
            } else {
                deletePhotoIcon.setVisibility(View.GONE);
                photo.setTag(null);
                // The add icon replaces any photo the recycled view held, and the half scale
                // shrinks it within the cell.
                FS.Resources_setImageResource(photo, android.R.drawable.ic_input_add);
                photo.setScaleX((float) 0.5);
                photo.setScaleY((float) 0.5);
            }
            photo.setOnClickListener(view -> {
                // A visible delete icon means the slot is filled, so only empty slots open image
                // selection; the LinearLayout argument is passed as null.
                if (deletePhotoIcon.getVisibility() == View.VISIBLE) return;
                if (mContext instanceof ImageOnClickListener) {
                    ((ImageOnClickListener) mContext).selectImage(photo, loader, null);
                }
            });
            photo.setOnLongClickListener(view -> {
                // Only tagged, filled slots start a drag; the clip carries the tag text, such as
                // Filled-2, as plain text, and the long click is consumed either way.
                if (view.getTag() != null) {
                    ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);
                    View.DragShadowBuilder myShadow = new View.DragShadowBuilder(photo);

                    view.startDrag(dragData,
                            myShadow,
                            null,
                            0);
                }
                return true;
            });

            photo.setOnDragListener((view, dragEvent) -> {
                // Drops are acted on only over a filled slot; a drop on an empty one is ignored
                // because its tag is null.
                if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
                    if (photo.getTag() != null) {
                        String source = dragEvent.getClipData().getItemAt(0).getText().toString();
                        String target = photo.getTag().toString();

                        // Splitting Filled-2 on the dash gives Filled and 2, so index 1 holds the
                        // slot position.
                        int sourcePosition = Integer.parseInt(source.split("-")[1]);
                        int targetPosition = Integer.parseInt(target.split("-")[1]);

                        if (!target.equals(source)) {
                            ((ImageOnClickListener) (mContext)).moveImage(sourcePosition, targetPosition);
                        }
                    }
                }
                // Returning true for every event, including the drag start, keeps this view
                // receiving later events such as the drop.
                return true;
            });
        }
    }

    public interface ImageOnClickListener {
        void selectImage(ImageView imageView, ProgressBar progressBar, LinearLayout linerLayout);
        void removePhoto(int index, ProgressBar progressBar);
        void moveImage(int from, int to);
    }
}
