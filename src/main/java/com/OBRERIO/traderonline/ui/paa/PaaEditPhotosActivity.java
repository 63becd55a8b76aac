/*
 * Lets a seller change the photos and the single video of one existing listing, sending each
 * change to the listing service as soon as it is made. onCreate reads the listing id from the
 * intent, fetches the listing and then builds the header, the two-column photo grid and, only when
 * the listing's order allows videos, the video section. The photo grid is rebuilt from adPhotos
 * after every upload, delete and reorder, and the server's returned photo list replaces adPhotos
 * on upload and delete. The photo and video choosers first pass a read-permission check and are
 * replayed from onRequestPermissionsResult using state saved in fields, and camera, gallery and
 * video picks return through onActivityResult. Save and Close send no data and only navigate back
 * to the profile listings screen.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.Video;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.data.youtube.YouTubeVideo;
import com.OBRERIO.traderonline.databinding.ActivityPaaEditPhotosBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaEditListingHeaderBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaPhotoAndVideoBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.components.AspectRatioImageView;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.OBRERIO.traderonline.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fullstory.FS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PaaEditPhotosActivity extends BaseActivity implements PaaPhotoGridAdapter.ImageOnClickListener, YouTubeVideo.YouTubeVideoListener {

    /**
     * CHANNEL and PAGE_NAME are the values passed to DWSTracker.trackPageView when the screen is
     * created.
     */
    public static final String CHANNEL = "myt";
    public static final String PAGE_NAME = "myt/listings/updatephoto";
    public static final String TAG = PaaEditPhotosActivity.class.getName();

    private MyListing currentAd;
    /**
     * Photos of the listing in display order; replaced by the server's list after an upload or
     * delete and reordered in place by moveImage, and buildPhotoGridData reads it for the grid.
     */
    private List<Photo> adPhotos;
    private String selectedAdId;
    /**
     * Output location handed to the camera app, kept in a field because the camera result is
     * handled later in onActivityResult, which passes this URI on for upload.
     */
    private Uri photoURI;
    private Uri selectedVideoUri;
    private ProgressBar loader;
    private ComponentPaaEditListingHeaderBinding editListingHeaderBinding;
    private ComponentPaaPhotoAndVideoBinding photoAndVideoBinding;
    protected ActivityPaaEditPhotosBinding binding;
    private RecyclerView photoGridView;
    private YouTubeVideo youTubeVideo;
    private String selectedVideoId;
    private String currentYouTubeVideoId;
    private TextView deleteVideoIcon;
    private ImageView videoThumbnail;
    private FrameLayout addVideoButton;
    private FrameLayout videoSection;
    private FrameLayout addVideoButtonWrapper;
    private ImageView videoIcon;
    private TextView photoCounter;
    private TextView videoCounter;
    private FrameLayout addPhotoButton;
    private LinearLayout addPhotoButtonText;
    private LinearLayout addPhotoButtonLoader;
    /**
     * One entry per grid cell: either a photo URL or the placeholder tag string for the next empty
     * slot. The adapter is built over this same list, so it is refilled in place with clear() and
     * never reassigned.
     */
    private ArrayList<String> photoGridData;
    private PaaPhotoGridAdapter adapter;
    /**
     * Either "image" or "video"; tells onRequestPermissionsResult which chooser to reopen once
     * permission is granted.
     */
    private String permissionRequestSource;
    private LinearLayout videoAndPhotoControls;
    private LinearLayout videoUrlSection;
    /**
     * Static and set in getAdToEdit, then reused by deletePhotoFromNebulous without fetching it
     * again; the other network methods fetch it from TraderApp first.
     */
    static NebulousApiService nebulousApiService;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    /**
     * The grid cell image and its spinner that a replacement pick should update; both are null
     * when the pick came from the add-photo button.
     */
    private ImageView currentSelectedPhoto;
    private ProgressBar currentSelectedPhotoLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaaEditPhotosBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Created before any request starts so deletePhotoFromNebulous can add to it, and disposed
        // in onDestroy.
        compositeDisposable = new CompositeDisposable();

        if (!OSUtilities.isOnTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        editListingHeaderBinding = binding.headerLayout;
        photoAndVideoBinding = binding.photoAndVideoLayout;
        // Created empty here so the grid list exists before the asynchronous listing fetch fills
        // it.
        photoGridData = new ArrayList<>();
        getAdToEdit();

        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, null);
    }


    /**
     * Fetches the listing on the io scheduler and builds the form on the main thread. Any
     * exception thrown while building from the result, for example a listing missing the data
     * buildFormFields reads, triggers MyTraderUser.refreshLogin; a failed request shows the
     * "connection" error message instead.
     */
    private void getAdToEdit() {

        selectedAdId = getIntent().getStringExtra(MyListingsFragment.MY_LISTING_ID);

        nebulousApiService = TraderApp.get(this).getNebulousApiService();

        nebulousApiService.getMyListing(selectedAdId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            try {
                                currentAd = result.getResult();
                                buildFormFields();
                            } catch (Exception ex) {
                                DWSLog.e("DBG", "Error: " + ex);
                                MyTraderUser.refreshLogin(PaaEditPhotosActivity.this);
                            }
                        },
                        error -> {
                            DWSLog.e(TAG, "Error: " + error);
                            PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "connection");
                        });
    }


    /**
     * Fills the header and builds the photo and video controls from currentAd, so it must only run
     * after the listing fetch has set currentAd.
     */
    private void buildFormFields() {

        setButtons();

        editListingHeaderBinding.adTitle.setText(currentAd.getYearMakeModel());

        // A string resource decides which label the header shows: the class name when it reads
        // "class", otherwise the category name.
        if (getString(R.string.paa_preview_class_category).equals("class")) {
            editListingHeaderBinding.typeText.setText(currentAd.getClassName());
        } else {
            editListingHeaderBinding.typeText.setText(currentAd.getCategory().getName());
        }

        if (currentAd.getPhotoUrl() != null) {
            ImageLoader.with(this).load(editListingHeaderBinding.thumbnail, currentAd.getPhotoUrl());
        } else {
            // The fallback image is looked up by resource name; getIdentifier returns 0 when no
            // drawable has that name.
            int id = getResources().getIdentifier("imagecomingsoon", "drawable",
                    getPackageName());
            setImageResourceSafely(editListingHeaderBinding.thumbnail, id);
        }

        editListingHeaderBinding.editLinkText.setText(getString(R.string.paa_edit_details_link_text));
        editListingHeaderBinding.editLink.setVisibility(View.VISIBLE);
        photoGridView = photoAndVideoBinding.paaPhotoGridview;
        adPhotos = currentAd.getPhotos();

        videoAndPhotoControls = photoAndVideoBinding.videoAndPhotoControls;
        videoAndPhotoControls.setVisibility(View.VISIBLE);

        buildPhotoGridData();

        // The allowed video count comes from the last order in the list, but the active order's
        // package overrides it when one is present, so a package with a video count of 0 hides the
        // video section even if the last order allows one.
        int orderIndex = currentAd.getOrders().size() - 1;
        int adVideosCount = currentAd.getOrders().get(orderIndex).getVideoCount();
        if (currentAd.getActiveOrder().getPackage() != null) {
            adVideosCount = currentAd.getActiveOrder().getPackage().getVideoCount();
        }

        // Only in this branch are videoSection, loader, the video views and youTubeVideo assigned;
        // every video callback and the video branches of onActivityResult depend on these fields
        // being set here.
        if (adVideosCount > 0) {

            videoSection = photoAndVideoBinding.videoSection;
            videoAndPhotoControls.setWeightSum(2);

            addVideoButtonWrapper = photoAndVideoBinding.addVideoButtonWrapper;
            addVideoButtonWrapper.setVisibility(View.VISIBLE);

            addVideoButton = photoAndVideoBinding.addVideoButton;
            addVideoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled until the chooser is cancelled, a pick fails or the video is
                    // removed, so repeated taps cannot open several dialogs.
                    addVideoButton.setClickable(false);
                    videoSection.setVisibility(View.VISIBLE);
                    selectVideo();
                }
            });

            if (currentAd.getAdVideos() != null && currentAd.getAdVideos().size() > 0) {
                videoSection.setVisibility(View.VISIBLE);
            }

            videoIcon = photoAndVideoBinding.videoIcon;

            loader = (ProgressBar) findViewById(R.id.loader);
            videoThumbnail = photoAndVideoBinding.videoThumbnail;
            videoThumbnail.setVisibility(View.GONE);
            deleteVideoIcon = photoAndVideoBinding.deleteVideoIcon;
            deleteVideoIcon.setVisibility(View.GONE);
            youTubeVideo = new YouTubeVideo(currentAd, this);
            // Only the first attached video is used; its YouTube id decides whether a thumbnail is
            // shown or the empty video icon.
            if (currentAd.getAdVideos() != null && currentAd.getAdVideos().size() > 0) {
                Video adVideo = currentAd.getAdVideos().get(0);
                selectedVideoId = adVideo.getId();
                currentYouTubeVideoId = adVideo.getYouTubeVideoId();
            }

            if (currentYouTubeVideoId != null) {
                videoIcon.setVisibility(View.GONE);
                loader.setVisibility(View.VISIBLE);
                showVideoThumbnail(currentYouTubeVideoId);
            } else {
                videoIcon.setVisibility(View.VISIBLE);
            }
        }

        // Two columns; the adapter gets photoGridData already filled by buildPhotoGridData above.
        photoGridView.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new PaaPhotoGridAdapter(this, photoGridData);
        photoGridView.setAdapter(adapter);

        addPhotoButton = photoAndVideoBinding.addPhotoButton;
        addPhotoButtonText = photoAndVideoBinding.addPhotoButtonText;
        addPhotoButtonLoader = photoAndVideoBinding.addPhotoButtonLoader;
        addPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null for the cell image and loader marks this as an added photo, so
                // saveImageFile shows the add-button spinner rather than a cell spinner.
                addPhotoButton.setClickable(false);
                selectImage(null, null, addPhotoButtonLoader);
            }
        });
    }

    /**
     * Wires the header edit link and the close and save buttons; Save disables itself before
     * navigating so a second tap does nothing.
     */
    private void setButtons() {

        editListingHeaderBinding.editLinkText.setOnClickListener(view -> editDetails());

        binding.closeButton.setOnClickListener(view -> {
           closeProcess();
        });

        binding.saveChanges.setOnClickListener(view -> {
            binding.saveChanges.setClickable(false);
            try {
                saveChanges();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Rebuilds photoGridData and the counter from adPhotos and the photo limit, taken from the
     * order data in the same way as the video count. The grid shows every existing photo plus one
     * placeholder while below the limit: with a limit of 6 and 3 photos it holds 3 URLs and 1
     * placeholder (4 cells) and the counter reads "3 / 6"; with 6 photos it holds 6 URLs and no
     * placeholder; with 8 photos and a limit of 6 only the first 6 are shown.
     */
    private void buildPhotoGridData() {

        int orderIndex = currentAd.getOrders().size() - 1;
        int adPhotosCount = currentAd.getOrders().get(orderIndex).getPhotoCount();
        if (currentAd.getActiveOrder().getPackage() != null) {
            adPhotosCount = currentAd.getActiveOrder().getPackage().getPhotoCount();
        }

        // Cleared in place, not replaced, because the adapter holds this same list and callers
        // only call notifyDataSetChanged afterwards.
        photoGridData.clear();

        int totalPhotosCount = adPhotos.size();
        int currentPhotosCount = adPhotosCount;
        if (totalPhotosCount < adPhotosCount) {
            currentPhotosCount = totalPhotosCount + 1;
        }

        for (int i = 0; i < currentPhotosCount; i++) {
            if (totalPhotosCount >= (i + 1)) {
                photoGridData.add(adPhotos.get(i).getUrl());
            } else {
                photoGridData.add(getString(R.string.default_photo_placeholder_tag));
            }
        }

        photoCounter = photoAndVideoBinding.photoCounter;
        String counter = adPhotos.size() + " / " + adPhotosCount;

        // Listings whose last order's program name contains the package-four name show a fixed
        // text instead of the numeric counter.
        if (currentAd.getOrders().get(orderIndex).getProgramName().contains(getString(R.string.package_four_name))) {
            counter = getString(R.string.package_four_photocount_text);
        }

        photoCounter.setText(counter);

        // Resetting the add-photo loader and text here ends any spinner started by saveImageFile,
        // whether the upload succeeded, failed or the pick was cancelled. It also points
        // addPhotoButtonLoader back at the button's loader after selectImage may have set it to
        // null.
        addPhotoButton = photoAndVideoBinding.addPhotoButton;
        addPhotoButtonText = photoAndVideoBinding.addPhotoButtonText;
        addPhotoButtonLoader = photoAndVideoBinding.addPhotoButtonLoader;
        addPhotoButtonLoader.setVisibility(View.GONE);
        addPhotoButtonText.setVisibility(View.VISIBLE);

        // The add button is only re-enabled below the limit; at the limit it keeps whatever
        // clickable state it had.
        if (adPhotos.size() < adPhotosCount) {
            addPhotoButton.setClickable(true);
        }

        if (adPhotos != null && adPhotos.size() > 0) {
            photoAndVideoBinding.photoGridSection.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Records the video id, then after 3000 ms loads its thumbnail from a URL built by formatting
     * a string resource with the id, shows the delete icon, hides the URL entry section and sets
     * the counter to "1 / 1". The delete icon hands removal to youTubeVideo.removeVideo.
     */
    @Override
    public void showVideoThumbnail(String youtubeVideoId) {

        currentYouTubeVideoId = youtubeVideoId;
        String videoThumbnailUrl = getString(R.string.paa_video_thumbnail_url, youtubeVideoId);

        // Delay in milliseconds before the thumbnail is requested; the loader spinner made visible
        // by the caller stays up meanwhile.
        int time = 3000;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoader.with(PaaEditPhotosActivity.this).loadVideoWithLoader(videoThumbnail, videoThumbnailUrl, loader);

                videoThumbnail.setVisibility(View.VISIBLE);
                deleteVideoIcon.setVisibility(View.VISIBLE);

                // videoSection and videoUrlSection are checked for null because this can run
                // before the URL section has ever been opened.
                if (videoSection != null) {
                    videoSection.setEnabled(false);
                }

                if (videoUrlSection != null) {
                    videoUrlSection.setVisibility(View.GONE);
                }

                videoCounter = photoAndVideoBinding.videoCounter;
                videoCounter.setText("1 / 1");

                deleteVideoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        youTubeVideo.removeVideo();
                    }
                });
            }
        }, time);
    }


    private void selectVideo() {
        selectVideoSource();
    }


    /**
     * The chooser only opens when the read permission check passes; otherwise the request source
     * is already stored as "video" so onRequestPermissionsResult can reopen it. Dialog choices are
     * matched by their label text, so a label change has to be made in both the array and the
     * comparisons.
     */
    private void selectVideoSource() {

        permissionRequestSource = "video";

        if (!OSUtilities.checkReadPermission(this)) {
            return;
        }

        final CharSequence[] items = {"Use an Existing Video Url", "Take a New Video", "Choose from Library", "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add a Video");

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int pos) {
                if (items[pos].equals("Use an Existing Video Url")) {
                    setupVideoUrlSection();
                } else if (items[pos].equals("Take a New Video")) {
                    cameraVideoIntent();
                } else if (items[pos].equals("Choose from Library")) {
                    galleryVideoIntent();
                } else if (items[pos].equals("Cancel")) {
                    // Cancel hides the video section again and re-enables the add-video button
                    // that its click handler disabled.
                    videoSection.setVisibility(View.GONE);
                    addVideoButton.setClickable(true);
                    dialogInterface.dismiss();
                }
            }
        });
        builder.show();
    }


    private void cameraVideoIntent() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The captured video returns in onActivityResult, which reads its URI from the result
        // intent.
        startActivityForResult(takeVideoIntent, PaaPhotosActivity.REQUEST_CAMERA_VIDEO);
    }

    private void galleryVideoIntent() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to documents that can be
        // opened as streams, here any video type.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        startActivityForResult(intent, PaaPhotosActivity.REQUEST_FILE_VIDEO);
    }


    @Override
    public void setupVideoUrlSection() {

        ImageView videoIcon = photoAndVideoBinding.videoIcon;
        videoIcon.setVisibility(View.GONE);

        videoSection.setEnabled(false);

        videoUrlSection = photoAndVideoBinding.videoUrlSection;
        videoUrlSection.setVisibility(View.VISIBLE);
        addVideoButton.setClickable(false);
        videoSection.setVisibility(View.VISIBLE);

        photoAndVideoBinding.submitVideoUrl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String videoUrl = photoAndVideoBinding.videoUrl.getText().toString();
                String youTubeVideoId = StringUtils.extractYoutubeVideoId(videoUrl);

                if (youTubeVideoId != null) {
                    youTubeVideo.saveVideo(youTubeVideoId);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.paa_invalid_video_url_text), Toast.LENGTH_SHORT).show();
                }
            }
        });

        photoAndVideoBinding.cancelVideoUrl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                videoUrlSection.setVisibility(View.GONE);
                videoIcon.setVisibility(View.VISIBLE);
                videoSection.setEnabled(true);
                videoSection.setVisibility(View.GONE);
                addVideoButton.setClickable(true);
            }
        });
    }


    @Override
    public void adjustVideoSectionAfterRemoval() {
        loader.setVisibility(View.GONE);
        videoThumbnail.setVisibility(View.GONE);
        deleteVideoIcon.setVisibility(View.GONE);

        if (videoUrlSection != null) {
            videoUrlSection.setVisibility(View.GONE);
        }

        videoIcon.setVisibility(View.VISIBLE);
        videoSection.setEnabled(true);
        selectedVideoId = null;
        currentYouTubeVideoId = null;
        currentAd.removeAdVideos();
        videoSection.setVisibility(View.GONE);
        addVideoButton.setClickable(true);
    }


    @Override
    public void selectImage(ImageView selectedPhoto, ProgressBar selectedPhotoLoader, LinearLayout addPhotoLoader) {

        currentSelectedPhoto = selectedPhoto;
        currentSelectedPhotoLoader = selectedPhotoLoader;
        addPhotoButtonLoader = addPhotoLoader;
        permissionRequestSource = "image";

        // Without read permission the add button is re-enabled right away, since no dialog will
        // open to do it.
        if (!OSUtilities.checkReadPermission(this)) {
            addPhotoButton.setClickable(true);
            return;
        }

        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");

        builder.setItems(items, new DialogInterface.OnClickListener() {
            // Records the chosen label but is not read anywhere in this method.
            String userChosenTask;

            @Override
            public void onClick(DialogInterface dialog, int pos) {
                if (items[pos].equals("Take Photo")) {
                    userChosenTask = "Take Photo";
                    checkCameraPermission();
                } else if (items[pos].equals("Choose from Library")) {
                    userChosenTask = "Choose from Library";
                    galleryPhotoIntent();
                } else if (items[pos].equals("Cancel")) {
                    addPhotoButton.setClickable(true);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the camera at once when the permission is already held; otherwise the request's result
     * arrives in onRequestPermissionsResult, which opens the camera only on a grant.
     */
    private void checkCameraPermission() {
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, PaaPhotosActivity.REQUEST_CAMERA_PERMISSION);
        } else {
            cameraPhotoIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PaaPhotosActivity.REQUEST_CAMERA_PERMISSION) {
            // Only open the camera once the camera permission was actually granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPhotoIntent();
            }
        } else if (requestCode == 456 || requestCode == 789) {

            if (permissionRequestSource != null && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                if (permissionRequestSource.equals("image")) {
                   selectImage(currentSelectedPhoto, currentSelectedPhotoLoader, addPhotoButtonLoader);
                } else {
                    selectVideoSource();
                }
            }
        }
    }

    /**
     * Creates a file for the camera to write into and shares it through a FileProvider URI. If the
     * file cannot be created, photoFile stays null and no camera is launched.
     */
    private void cameraPhotoIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {

        }

        if (photoFile != null) {
            // The authority must equal the package name plus ".provider" as declared for the
            // FileProvider, or getUriForFile throws.
            photoURI = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, PaaPhotosActivity.REQUEST_CAMERA_PHOTO);
        }
    }

    private void galleryPhotoIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only JPEG documents are offered by the picker.
        intent.setType("image/jpeg");
        startActivityForResult(intent, PaaPhotosActivity.REQUEST_FILE_PHOTO);
    }

    @Override
    public void removePhoto(int position, ProgressBar removeLoader) {

        // Removal needs a confirmation; the position check makes a placeholder cell a no-op, for
        // example position 3 when there are 3 photos.
        new android.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.paa_remove_photo_dialog_title))
                .setMessage(getString(R.string.paa_sure_remove_photo_text))
                .setPositiveButton("Remove", (dialog, which) -> {
                    if (position < adPhotos.size()) {
                        deletePhotoFromNebulous(position, removeLoader);
                    }
                }).setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Shows the cell's spinner and asks the service to delete the photo by its media id. The
     * service's response replaces adPhotos and the grid is rebuilt; on failure the spinner is
     * hidden and a toast shows a timeout text when the error message is exactly "timeout",
     * otherwise a network error text.
     */
    private void deletePhotoFromNebulous(int position, ProgressBar removeLoader) {

        removeLoader.setVisibility(View.VISIBLE);
        String mediaApiId = adPhotos.get(position).getMediaApiId();
        HashMap<String, String> photoObj = new HashMap<String, String>();
        photoObj.put("mediaId", mediaApiId);

        Disposable disposable = nebulousApiService.deletePhoto(selectedAdId, photoObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            adPhotos = result.getResult();
                            buildPhotoGridData();
                            adapter.notifyDataSetChanged();
                        },
                        error -> {
                            removeLoader.setVisibility(View.GONE);
                            if (Objects.equals(error.getMessage(), "timeout")) {
                                showMessage(getString(R.string.paa_photos_server_timeout_message));
                            } else {
                                showMessage(getString(R.string.paa_photos_network_error_message));
                            }
                        });
        // Added to compositeDisposable so onDestroy can dispose it.
        compositeDisposable.add(disposable);
    }


    @Override
    public void moveImage(int from, int to) {
        if (from > to) {
            Photo urlToMove = adPhotos.get(from);
            adPhotos.remove(from);
            adPhotos.add(to, urlToMove);
        } else {
            Photo urlToMove = adPhotos.get(from);
            adPhotos.remove(from);
            try {
                adPhotos.add(to, urlToMove);
            } catch (Exception e) {
                adPhotos.add(urlToMove);
            }
        }

        List<String> sortedPhotoIds = new ArrayList<>();
        for (Photo photo : adPhotos) {
            sortedPhotoIds.add(photo.getMediaApiId());
        }

        HashMap<String, Object> sortPhotosObj = new HashMap<String, Object>();
        sortPhotosObj.put("adId", selectedAdId);
        sortPhotosObj.put("photoOrder", sortedPhotoIds);
        nebulousApiService = TraderApp.get(this).getNebulousApiService();

        // On success the grid is rebuilt from the locally reordered adPhotos; the response body is
        // not used. On failure adPhotos keeps the local order.
        nebulousApiService.reorderPhotos(sortPhotosObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            buildPhotoGridData();
                            adapter.notifyDataSetChanged();
                        },
                        error -> {
                            DWSLog.e(TAG, "Error: " + error);
                            PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "update");
                        });
    }


    /**
     * Request codes: 0 is a camera photo, 1 is a gallery photo, 303 is a camera video and 304 is a
     * library video. A result other than RESULT_OK, such as a cancelled pick, restores the add
     * photo or add video button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == PaaPhotosActivity.REQUEST_FILE_PHOTO) {
                try {
                    onSelectFromGalleryResult(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PaaPhotosActivity.REQUEST_CAMERA_PHOTO) {
                try {
                    saveImageFile(photoURI);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == PaaPhotosActivity.REQUEST_FILE_VIDEO || requestCode == PaaPhotosActivity.REQUEST_CAMERA_VIDEO) {
                // Both the camera and the library video results carry the video URI in the result
                // intent's data.
                selectedVideoUri = data.getData();

                if (selectedVideoUri != null) {
                    videoIcon.setVisibility(View.GONE);
                    videoSection.setEnabled(false);
                    loader.setVisibility(View.VISIBLE);
                    // The loader made visible just above stays up while
                    // youTubeVideo.uploadVideoToYouTube works on the URI.
                    youTubeVideo.uploadVideoToYouTube(selectedVideoUri);
                } else {
                    YouTubeVideo.unableToProcessVideoAlert();
                }
            }
        } else if (requestCode == PaaPhotosActivity.REQUEST_CAMERA_PHOTO || requestCode == PaaPhotosActivity.REQUEST_FILE_PHOTO) {
            // A cancelled or failed photo pick rebuilds the grid only to reset the add button's
            // loader, text and clickable state.
            buildPhotoGridData();
        } else if (requestCode == PaaPhotosActivity.REQUEST_FILE_VIDEO || requestCode == PaaPhotosActivity.REQUEST_CAMERA_VIDEO) {
            videoSection.setVisibility(View.GONE);
            addVideoButton.setClickable(true);
        }
    }

    /**
     * The picked document URI goes straight to saveImageFile; data is expected to be non-null for
     * a RESULT_OK gallery result.
     */
    private void onSelectFromGalleryResult(Intent data) throws IOException {
        Uri uri = data.getData();
        saveImageFile(uri);
    }


    /**
     * Shows the right progress indicator before decoding: the add-button loader for a new photo,
     * or the tapped cell's loader for a replacement. When both addPhotoButtonLoader and
     * currentSelectedPhoto are null there is no indicator to show, so it returns without
     * uploading.
     */
    private void saveImageFile(Uri uri) throws IOException {

        if (addPhotoButtonLoader == null) {
            if (currentSelectedPhoto != null) {
                FS.Resources_setImageResource(currentSelectedPhoto, android.R.color.transparent);
                currentSelectedPhotoLoader.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            addPhotoButtonText.setVisibility(View.GONE);
            addPhotoButtonLoader.setVisibility(View.VISIBLE);
        }
        getCorrectOrientation(uri);
    }


    /**
     * Scales the bitmap so its longer side is MAX_IMAGE_SIZE, encodes it as JPEG and then as
     * Base64 without line breaks, and posts it with the listing id. On success the server's photo
     * list replaces adPhotos; on failure the grid is still rebuilt so the upload spinner is
     * cleared, and the "update" error message is shown.
     */
    private void saveImageToNebulous(Bitmap image) {

        Bitmap photoBitmap = getResizedBitmap(image, PaaPhotosActivity.MAX_IMAGE_SIZE);
        byte[] byteGifData = getBytesFromBitmap(photoBitmap);
        String encodedPhotoData = Base64.encodeToString(byteGifData, Base64.NO_WRAP);

        HashMap<String, Object> photoData = new HashMap<String, Object>();
        photoData.put("adId", selectedAdId);
        photoData.put("media", encodedPhotoData);

        nebulousApiService = TraderApp.get(this).getNebulousApiService();

        nebulousApiService.savePhoto(photoData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            adPhotos = result.getResult();
                            buildPhotoGridData();
                            adapter.notifyDataSetChanged();
                        },
                        error -> {
                            DWSLog.e(TAG, "Error: " + error);
                            buildPhotoGridData();
                            adapter.notifyDataSetChanged();
                            PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "update");
                        });
    }


    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality, so the upload size depends mainly on the
        // resized dimensions.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }


    /**
     * Opens the details editor for the same listing id; this activity stays on the back stack.
     */
    public void editDetails() {
        Intent editDetails = new Intent(this, PaaEditListingActivity.class);
        editDetails.putExtra(MyListingsFragment.MY_LISTING_ID, currentAd.getId());
        startActivity(editDetails);
    }


    /**
     * No data is sent here because every photo change was already saved as it happened. The
     * confirmation shows first, then a background thread waits 1500 ms so it can be read before
     * returnToListings runs.
     */
    private void saveChanges() {
        PaaUtils.showInfoMessage(this, findViewById(android.R.id.content), "Listing Successfully Updated.");

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    returnToListings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    /**
     * Opens MainActivity on the profile tab with the flag that shows the user's listings;
     * closeProcess builds the same intent.
     */
    private void returnToListings() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FragmentToLoad", R.id.navigation_profile);
        intent.putExtra(MainActivity.MY_LISTINGS, true);
        startActivity(intent);
    }

    private void getCorrectOrientation(Uri uri) {

        // Glide decodes the URI into a bitmap and calls onResourceReady on the main thread, where
        // the upload starts; if decoding fails nothing is uploaded and the spinner stays until the
        // grid is next rebuilt.
        Glide.with(this).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                saveImageToNebulous(resource);
            }
        });
    }


    private File createImageFile() throws IOException {
        // The timestamp only makes the file name readable; createTempFile adds its own unique part
        // between prefix and suffix.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // An app-specific pictures directory.
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
    }


    /**
     * Scales so the longer side becomes maxSize, keeping the aspect ratio; smaller images are
     * scaled up as well. With maxSize 1200, 4000x3000 has ratio 1.333 and becomes 1200x900;
     * 3000x4000 has ratio 0.75 and becomes 900x1200; a square, ratio 1, takes the else branch and
     * becomes 1200x1200.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float)width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }


    public void closeProcess() {
        Intent exit = new Intent(this, MainActivity.class);
        exit.putExtra("FragmentToLoad", R.id.navigation_profile);
        exit.putExtra(MainActivity.MY_LISTINGS, true);
        startActivity(exit);
    }

    private void showMessage(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onDestroy() {
        // Null-checked because onDestroy may run without onCreate having reached the line that
        // creates it.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sets a drawable by resource id: a view that is an ImageView goes through
     * FS.Resources_setImageResource, any other goes to its own setImageResource.
     */
    public static void setImageResourceSafely(AspectRatioImageView imageView, int resId) {
        if (imageView instanceof ImageView) {
            FS.Resources_setImageResource((ImageView)imageView, resId);
            return;
        }

        imageView.setImageResource(resId);
    }
}
