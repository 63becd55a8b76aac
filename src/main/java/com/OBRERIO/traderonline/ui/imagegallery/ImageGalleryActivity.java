/*
 * Shows a listing's photos as a three-column grid, with a full-size pager in a bottom sheet laid
 * over it. The launch intent carries the vehicle, the grid's photo list and a start position.
 * onCreate reads them, wires the grid so a tap opens the pager at that index, and starts in the
 * pager at the given position. The seller buttons, the pager callbacks and the save toggle all
 * read the same vehicle field. The saved-listings repository is queried once at start and again on
 * each save tap, and every subscription sits in one disposable set that onDestroy clears.
 */
package com.OBRERIO.traderonline.ui.imagegallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.databinding.ActivityImageGalleryBinding;
import com.OBRERIO.traderonline.databinding.ComponentImageGalleryBottomSheetBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.components.imagepager.PinchableImagePagerAdapter;
import com.OBRERIO.traderonline.ui.components.imagepager.SimpleImagePagerAdapter;
import com.OBRERIO.traderonline.ui.emailseller.EmailSellerActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A listing's photos: a grid of all of them and, over it, the full-size pager opened at the
 * photo that was tapped, with buttons to email or call the seller and to save the listing. A long
 * press on a full-size photo saves it to the device's pictures; back returns from the pager to the
 * grid.
 */
public class ImageGalleryActivity extends BaseActivity implements SimpleImagePagerAdapter.ViewPagerListener {

    /**
     * Keys written by getLaunchIntent and read back in onCreate, so both sides stay in step
     * through these constants.
     */
    private static final String EXTRA_VEHICLE = "vehicle";
    private static final String EXTRA_PHOTOS = "photos";
    private static final String EXTRA_POSITION = "position";

    /**
     * Set in onCreate before showPhoto and before any button handler can run, since they all reach
     * the pager and buttons through it.
     */
    private ComponentImageGalleryBottomSheetBinding bottomSheetBinding;
    private PinchableImagePagerAdapter pagerAdapter;
    private VehicleModel vehicle;
    private SavedListingsRepo savedListingsRepo;
    /**
     * Holds the saved-state queries so that onDestroy can cancel any still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The vehicle must be Parcelable (a loaded RemoteVehicleModel); the pager shows its photos and
     * the grid the given ones, opened at position.
     */
    public static Intent getLaunchIntent(Context context, VehicleModel vehicle, List<Photo> photos, int position) {
        // The photo list is copied into an ArrayList because the extra API takes that type; the
        // cast throws ClassCastException for a VehicleModel that is not Parcelable.
        return new Intent(context, ImageGalleryActivity.class)
                .putExtra(EXTRA_VEHICLE, (Parcelable) vehicle)
                .putParcelableArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(photos))
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageGalleryBinding binding = ActivityImageGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bottomSheetBinding = binding.imageGalleryBottomSheetLayout;

        // Both extras are read without null checks, so the screen must be started through
        // getLaunchIntent.
        vehicle = getIntent().getParcelableExtra(EXTRA_VEHICLE);
        List<Photo> photos = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        binding.toolbar.setTitle(vehicle.getYearMakeModel());

        // Tapping grid cell n opens the pager at page n, so the grid list and the pager's photos
        // must share one order for the same photo to show.
        PhotoGalleryAdapter gridAdapter = new PhotoGalleryAdapter(photos);
        gridAdapter.setOnItemClickListener((view, position, photo) -> showPhoto(position));
        binding.imageGalleryLayout.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageGalleryLayout.recyclerView.setAdapter(gridAdapter);

        // The adapter is attached before showPhoto runs; with no adapter, setCurrentItem would
        // have no pages to move to.
        pagerAdapter = new PinchableImagePagerAdapter(vehicle, this);
        pagerAdapter.setListener(this);
        bottomSheetBinding.imagePager.setAdapter(pagerAdapter);
        // Opens the pager straight away at the tapped photo, or at the first photo when the extra
        // is absent.
        showPhoto(getIntent().getIntExtra(EXTRA_POSITION, 0));

        // A null or empty number hides the call button, so callSeller can only be reached when a
        // number is present.
        if (TextUtils.isEmpty(vehicle.getPhoneNumber())) {
            bottomSheetBinding.callButton.setVisibility(View.GONE);
        }
        bottomSheetBinding.emailButton.setOnClickListener(view -> emailSeller());
        bottomSheetBinding.callButton.setOnClickListener(view -> callSeller());
        bottomSheetBinding.saveButton.setOnClickListener(view -> onSaveButtonClicked());

        savedListingsRepo = new SavedListingsRepo(new LocalSavedListingsDataSource(TraderApp.get(this).getRealmConfiguration()));
        // Sets the save icon from the stored state at start; on an error the icon stays as the
        // layout drew it.
        disposables.add(savedListingsRepo.isSaved(vehicle.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSaved, throwable -> {
                }));
    }

    private void showPhoto(int position) {
        // Making the sheet visible is what switches from grid to pager; onBackPressed reads this
        // same visibility to decide what back does.
        bottomSheetBinding.getRoot().setVisibility(View.VISIBLE);
        bottomSheetBinding.imagePager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        // While the pager shows, back hides it and returns to the grid; back leaves the screen
        // only from the grid.
        if (bottomSheetBinding.getRoot().getVisibility() == View.VISIBLE) {
            bottomSheetBinding.getRoot().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoadingDone() {
        bottomSheetBinding.loadingIcon.setVisibility(View.GONE);
    }

    /**
     * Saves the photo the view shows to the device's pictures; a photo that has not loaded yet is
     * not saved.
     */
    public void saveImage(ImageView imageView) {
        // Only a BitmapDrawable carries a bitmap to write; a placeholder or any other drawable
        // gives null and the not-saved toast.
        Drawable drawable = imageView.getDrawable();
        // insertImage returns the new image's URI as a string, or null when the insert fails, so
        // one null check covers both the wrong-drawable case and a failed write; the year, make
        // and model become the picture's title.
        String saved = drawable instanceof BitmapDrawable
                ? MediaStore.Images.Media.insertImage(getContentResolver(), ((BitmapDrawable) drawable).getBitmap(), vehicle.getYearMakeModel(), null)
                : null;
        Toast.makeText(this, saved != null ? R.string.image_saved : R.string.image_not_saved, Toast.LENGTH_SHORT).show();
    }

    public void emailSeller() {
        // Opens the email form full screen for this vehicle, using the seller-email type constant
        // from the detail screen.
        startActivity(new Intent(this, EmailSellerActivity.class)
                .putExtra("vehicle", (Parcelable) vehicle)
                .putExtra("emailType", VehicleDetailActivity.EMAIL_SELLER)
                .putExtra("useFullScreen", true));
    }

    /**
     * Calls once the phone permission is granted; without it the system asks first.
     */
    public void callSeller() {
        // A false check stops here without dialing; the retry comes through
        // onRequestPermissionsResult once the user answers.
        if (OSUtilities.checkPhoneCallPermission(this)) {
            startActivity(IntentHelper.createPhoneCallIntent(vehicle.getPhoneNumber()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, whatever the request code; once it is granted,
        // callSeller passes its check and dials.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callSeller();
        }
    }

    /**
     * Saves or removes the listing by its stored state, as the search rows do.
     */
    public void onSaveButtonClicked() {
        // The stored state is read again on each tap instead of being taken from the icon, so the
        // toggle follows the store even when the first query failed.
        disposables.add(savedListingsRepo.isSaved(vehicle.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSaved -> {
                    if (isSaved) {
                        MyTraderUser.getCurrentUser().removeFromFavorites(this, vehicle);
                    } else {
                        MyTraderUser.getCurrentUser().saveToFavorites(this, vehicle);
                    }
                    // The icon flips to the new state at once, without waiting for the favorite
                    // change; for example, stored false adds the favorite and shows the solid
                    // icon.
                    showSaved(!isSaved);
                }, throwable -> {
                }));
    }

    private void showSaved(boolean isSaved) {
        // Saved shows the solid Font Awesome glyph in the saved colour; unsaved shows the regular
        // glyph in black.
        StringUtils.setFontAwesome(this, bottomSheetBinding.saveButtonIcon, isSaved ? "solid" : "regular");
        bottomSheetBinding.saveButtonIcon.setTextColor(isSaved ? ContextCompat.getColor(this, R.color.saved_icon_color) : Color.BLACK);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending saved-state queries before the views go away, so no result reaches a
        // destroyed screen.
        disposables.dispose();
        // The pager keeps its ad view for the whole screen, so it is released here.
        if (pagerAdapter != null)
            pagerAdapter.destroyAdview();
        super.onDestroy();
    }
}
