/*
 * Robolectric test of the photos step, running from a saved draft through the package choice and a
 * photo upload to a published listing. It also provides addPhoto, which simulates a gallery pick.
 * addPhoto grants the media permission and picks the second row of the add-photo dialog. It then
 * answers the picker with a small JPEG registered under a content Uri. The test reaches the photos
 * screen through PaaFormActivityTest.saveDraft and checks the server copy along the way.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.paa.SellFlow.assertStatus;
import static com.OBRERIO.traderonline.ui.paa.SellFlow.follow;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PaaPhotosActivityTest {

    /** Picks a photo from the gallery for the photo grid: the picker's intent. */
    static Intent addPhoto(Activity photos) {
        // The permission is granted before the click, so the test never has to answer a permission
        // request.
        shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(photos, R.id.addPhotoButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The picker is started for a result, so its intent is taken from the activity's result
        // queue and handed back to receiveResult to match the request.
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/picked/1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 30 bitmap compressed as JPEG at quality 90 gives real image bytes that the
        // activity can decode.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Registering the stream makes the Uri readable through this activity's content resolver.
        shadowOf(photos.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // idle runs the work the result posted to the main thread before the caller checks the
        // grid.
        idle();
        return picker;
    }

    @Test
    public void aPhotoAndTheFreePackageCheckOutAtZeroAndPublishTheListing() {
        Activity landing = SellFlow.sellTab(SellFlow.signedIn());
        Intent toPhotos = PaaFormActivityTest.saveDraft(PaaFormActivityTest.formFor(landing), "7,500");
        PaaPhotosActivity photos = Robolectric.buildActivity(PaaPhotosActivity.class, toPhotos).setup().get();
        String id = photos.getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);
        // Package two's price is shown as "$30.0", with one decimal, unlike the summary's
        // "$30.00".
        waitFor(() -> "Free".equals(text(photos, R.id.package_one_price)));
        assertEquals("$30.0", text(photos, R.id.package_two_price));

        // Enhanced first, then Basic: the second choice changes the order the first one created.
        click(photos, R.id.package_two);
        // Reads the private field activeOrder by reflection, so renaming it breaks this test. A
        // non-null id means the first click has created the order.
        waitFor(() -> ((MyListing.ActiveOrder) ReflectionHelpers.getField(photos, "activeOrder")).getId() != null);
        click(photos, R.id.package_one);
        // A pick the user backs out of leaves the add button working.
        shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(photos, R.id.addPhotoButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // A cancelled result carries no data intent, which is the case the next assertion covers.
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(photos.findViewById(R.id.addPhotoButton).isClickable());
        addPhoto(photos);
        // Both the on-screen counter and the server's photo list must count the one upload.
        waitFor(() -> "1 / 1".equals(text(photos, R.id.photoCounter)));
        assertEquals(1, SellFlow.listing(photos, id).getPhotos().size());

        click(photos, R.id.next_button);
        PaaPackageConfirmationActivity summary = follow(PaaPackageConfirmationActivity.class);
        waitFor(() -> summary.findViewById(R.id.termsSection).getVisibility() == View.VISIBLE
                && "$0.00".equals(text(summary, R.id.orderTotal)));
        assertEquals("Basic", text(summary, R.id.package_name));
        click(summary, R.id.checkTerms);
        // With a zero total, the test follows Next straight to the completed screen without
        // answering any billing result.
        click(summary, R.id.next_button);

        PaaCompletedListingActivity done = follow(PaaCompletedListingActivity.class);
        waitFor(() -> done.getString(R.string.listing_now_live).equals(text(done, R.id.listing_status)));
        assertStatus(done, id, "A");
    }
}
