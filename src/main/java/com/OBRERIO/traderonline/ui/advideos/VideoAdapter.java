/*
 * Shows each Video as a thumbnail row and opens a player screen when the thumbnail is tapped. The
 * items live in the ArrayRecyclerAdapter base list. On each bind, the base class first attaches
 * its optional row listener. The holder then builds the thumbnail URL from the video's YouTube id,
 * loads it through ImageLoader and wires the tap.
 */
package com.OBRERIO.traderonline.ui.advideos;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.Video;
import com.OBRERIO.traderonline.databinding.RowVideoThumbnailBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.util.ImageLoader;

public class VideoAdapter extends ArrayRecyclerAdapter<VideoAdapter.VideoViewHolder, Video> {
    /**
     * Used for the thumbnail format string and as the Intent's source context. The holder can
     * reach it because it is an inner, non-static class.
     */
    Context context;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowVideoThumbnailBinding holderBinding = RowVideoThumbnailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(holderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // Calling super first lets the base adapter attach its row click listener when one is set.
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private final RowVideoThumbnailBinding holderBinding;

        public VideoViewHolder(RowVideoThumbnailBinding holderBinding) {
            super(holderBinding.getRoot());
            this.holderBinding = holderBinding;
        }
        public void bind(Video video) {
            // The string resource is a format pattern, and the video's YouTube id fills its
            // placeholder.
            String thumbnailUrl = context.getString(R.string.paa_video_thumbnail_url, video.getYouTubeVideoId());
            ImageLoader.with(holderBinding.getRoot().getContext())
                    .loadFull(holderBinding.videoThumbnail, thumbnailUrl, holderBinding.playButton);

            // Each bind replaces the listener, and the new one captures this video, so a recycled
            // row always opens the video it currently shows.
            holderBinding.videoThumbnail.setOnClickListener(view -> {
                Intent intent = new Intent(context, VideoPlayActivity.class);
                // The player screen receives only the embed URL, under the literal key
                // videoEmbedUrl.
                intent.putExtra("videoEmbedUrl", video.getEmbedUrl());
                holderBinding.getRoot().getContext().startActivity(intent);
            });
        }
    }


}
