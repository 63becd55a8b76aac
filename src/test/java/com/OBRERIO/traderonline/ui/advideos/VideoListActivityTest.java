/*
 * Opens the detail screen of ad 100026 from dealer 2004 on fresh sample data and taps play, which
 * leads to VideoListActivity. It checks that the list holds one video. It then taps that video's
 * thumbnail and checks that VideoPlayActivity's WebView was given the YouTube embed address for
 * it. Each step uses next to take the activity the previous one started.
 */
package com.OBRERIO.traderonline.ui.advideos;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen.openDetail;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Test
    public void videoListListsTheListingsVideosAndPlaysOne() {
        DetailScreen.freshData();
        Activity detail = openDetail(2004, 100026);

        detail.findViewById(R.id.playButton).performClick();
        Activity videos = next(detail, VideoListActivity.class);
        RecyclerView rows = videos.findViewById(R.id.recyclerView);
        // The count comes from the adapter, so it does not depend on how many rows are laid out.
        assertEquals(1, rows.getAdapter().getItemCount());

        rows.getChildAt(0).findViewById(R.id.video_thumbnail).performClick();
        Activity player = next(videos, VideoPlayActivity.class);
        // Robolectric's WebView shadow records the URLs passed to it instead of loading them, so
        // the check reads the last one recorded.
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXc5",
                shadowOf((WebView) player.findViewById(R.id.videoView)).getLastLoadedUrl());
    }
}
