/*
 * Works the photos screen of the seeded listing, opened through its edit screen. One test adds a
 * gallery photo and checks the counter, the laid-out grid with its remove controls and the photo
 * count on the server. The other first orders package "3" on the listing to allow one video, then
 * submits a YouTube link. It checks the video counter and the video id that the server stores.
 * openPhotos grants image read permission after the screen opens, so adding a photo goes straight
 * to the picker.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.SEEDED_LISTING;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.api;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PaaEditPhotosActivityTest {

    /** The photos screen of the seeded listing, opened from its edit screen. */
    private static PaaEditPhotosActivity openPhotos(Activity listings) {
        // The edit screen must finish loading (price "6400") before its edit link works, and the
        // photos screen before its counter is read.
        row(listings, 0).findViewById(R.id.editButton).performClick();
        PaaEditListingActivity edit = next(listings, PaaEditListingActivity.class);
        waitFor(() -> "6400".equals(text(edit, R.id.price)));
        click(edit, R.id.edit_link_text);
        PaaEditPhotosActivity photos = next(edit, PaaEditPhotosActivity.class);
        waitFor(() -> !text(photos, R.id.photoCounter).isEmpty());
        shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return photos;
    }

    /**
     * The dialog's list item is clicked with a null view, passing the index as both position and
     * id.
     */
    private static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void photoAddedFromTheGalleryShowsInTheGridAndOnTheServer() {
        PaaEditPhotosActivity photos = openPhotos(MyListingsScreen.open());
        // The counter reads "count / limit", here 2 of 10.
        assertEquals("2 / 10", text(photos, R.id.photoCounter));
        // addPhoto returns the intent the screen launched, which must be the document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, PaaPhotosActivityTest.addPhoto(photos).getAction());

        waitFor(() -> "3 / 10".equals(text(photos, R.id.photoCounter)));
        RecyclerView grid = photos.findViewById(R.id.paa_photo_gridview);
        // Three photos with their remove control, then the add cell, all laid out on screen.
        waitFor(() -> grid.getChildCount() == 4);
        View third = grid.getChildAt(2);
        // A height over 50 px shows that the photo cell got a real size and was not collapsed to
        // zero.
        assertTrue(third.findViewById(R.id.photo).getHeight() > 50);
        assertEquals("Remove", text(third, R.id.deletePhotoIcon));
        assertTrue(third.findViewById(R.id.deletePhotoIcon).isShown());
        ScrollView page = photos.findViewById(R.id.scrollview);
        // The maximum scroll is the content height minus the viewport height; for example, content
        // 2000 and viewport 800 give a scroll of 1200.
        page.scrollTo(0, page.getChildAt(0).getHeight() - page.getHeight());
        idle();
        assertTrue(grid.getChildAt(3).getGlobalVisibleRect(new Rect()));
        // The add cell is on screen but shows no remove control.
        assertFalse(grid.getChildAt(3).findViewById(R.id.deletePhotoIcon).isShown());
        // The server's listing now has three photos, matching the counter.
        assertEquals(3, api(photos).getMyListing(SEEDED_LISTING).blockingGet().getResult().getPhotos().size());
    }

    @Test
    public void youTubeLinkBecomesTheListingsVideoOnTheServer() {
        Activity listings = MyListingsScreen.open();
        // An order for Best (one video) makes room for a video.
        HashMap<String, Object> order = new HashMap<>();
        order.put("adId", SEEDED_LISTING);
        order.put("packages", Collections.singletonList("3"));
        // The order is posted and awaited before the photos screen opens, so the screen loads with
        // room for a video.
        api(listings).postCustomerOrder(order).blockingGet();
        PaaEditPhotosActivity photos = openPhotos(listings);

        click(photos, R.id.addVideoButton);
        // Item 0 is the first option of the add-video dialog.
        choose(0);
        type(photos, R.id.videoUrl, "https://youtu.be/aqz-KE-bpKQ");
        click(photos, R.id.submitVideoUrl);

        waitFor(() -> {
            // Each poll moves the main looper's clock on by one second, so delayed work after the
            // submit gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "1 / 1".equals(text(photos, R.id.videoCounter));
        });
        // The stored id is the path part of the short youtu.be link.
        assertEquals("aqz-KE-bpKQ", api(photos).getMyListing(SEEDED_LISTING).blockingGet().getResult().getAdVideos().get(0).getYouTubeVideoId());
    }
}
