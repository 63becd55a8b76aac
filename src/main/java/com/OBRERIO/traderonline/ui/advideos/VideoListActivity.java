/*
 * Shows the videos of the vehicle passed in the launching Intent in a vertical RecyclerView backed
 * by VideoAdapter, ad videos first and dealer videos after.
 */
package com.OBRERIO.traderonline.ui.advideos;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.Video;
import com.OBRERIO.traderonline.databinding.ActivityVideoListBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity {
    private ActivityVideoListBinding binding;
    private final List<Video> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Expects a Parcelable VehicleModel under the key "vehicle". Without it the list stays
        // empty and the screen shows no rows.
        VehicleModel vehicleModel = getIntent().getParcelableExtra("vehicle");
        if (vehicleModel != null) {
            // Null or empty lists are skipped. A video present in both lists appears twice, since
            // nothing removes duplicates.
            if (vehicleModel.getAdVideos() != null && !vehicleModel.getAdVideos().isEmpty()) {
                videos.addAll(vehicleModel.getAdVideos());
            }
            if (vehicleModel.getDealerVideos() != null && !vehicleModel.getDealerVideos().isEmpty()) {
                videos.addAll(vehicleModel.getDealerVideos());
            }
        }
        VideoAdapter adapter = new VideoAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // setItems copies the references into the adapter's own list, so later changes to videos
        // are not shown unless setItems is called again.
        adapter.setItems(videos);
        binding.recyclerView.setAdapter(adapter);
    }
}
