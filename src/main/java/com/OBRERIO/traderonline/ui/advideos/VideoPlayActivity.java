/*
 * Shows a video's embed page in a JavaScript-enabled web view and passes the activity's resume,
 * pause and destroy on to that view.
 */
package com.OBRERIO.traderonline.ui.advideos;

import android.os.Bundle;

import com.OBRERIO.traderonline.databinding.ActivityVideoPlayBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;

/**
 * Plays one listing video: its embed page (extra "videoEmbedUrl") in a web view.
 */
public class VideoPlayActivity extends BaseActivity {

    private ActivityVideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // JavaScript is switched on before loadUrl so the embed page's player script runs from the
        // first load.
        binding.videoView.getSettings().setJavaScriptEnabled(true);
        binding.videoView.loadUrl(getIntent().getStringExtra("videoEmbedUrl"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.onResume();
    }

    @Override
    protected void onPause() {
        binding.videoView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // destroy releases the web view's resources; nothing may call the view after it, so it
        // comes last in the activity's life.
        binding.videoView.destroy();
        super.onDestroy();
    }
}
