/*
 * Opens a listing's detail screen, taps its second photo, and checks that the image gallery opens
 * at that photo. The pager position is zero-based (1 means the second photo) and the page label is
 * one-based ("2/3"). The thumbnail strip holds all three photos, even though the detail pager had
 * created only two pages. Moving to the last page must still give only PhotoView pages.
 */
package com.OBRERIO.traderonline.ui.imagegallery;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageGalleryActivityTest {

    @Test
    public void galleryOpensAtTheTappedPhoto() {
        DetailScreen.freshData();
        Activity detail = openDetail(2004, 100026);
        // The ViewPager sits inside the imagePager include, so it is found in two steps.
        ViewGroup pages = detail.findViewById(R.id.imagePager).findViewById(R.id.viewPager);

        // the pager holds the first two of the listing's three photos; tap the second
        ((ViewGroup) pages.getChildAt(1)).getChildAt(0).performClick();

        // next returns the gallery activity that the tap started.
        Activity gallery = next(detail, ImageGalleryActivity.class);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.imageGalleryBottomSheetLayout).getVisibility());
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("2/3", text(gallery, R.id.pageNumberLabel));
        // imageGalleryLayout is the RecyclerView of thumbnails; its adapter holds every photo of
        // the listing.
        assertEquals(3, ((RecyclerView) gallery.findViewById(R.id.imageGalleryLayout)).getAdapter().getItemCount());

        // Swiped to the last photo, it is a zoomable photo like the others (no ad loaded).
        ViewPager pager = gallery.findViewById(R.id.viewPager);
        // No smooth scroll is used, so the page changes at once, and idle runs the main looper so
        // the pager builds its pages before they are checked.
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(2, pager.getCurrentItem());
        // Every child the pager has created must be a PhotoView.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(pager.getChildAt(i) instanceof PhotoView);
        }
    }
}
