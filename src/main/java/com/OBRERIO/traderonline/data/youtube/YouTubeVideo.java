/*
 * Tracks the record id of a listing's ad video and keeps the form's video section in step through
 * the listener. The constructor seeds videoId from the listing's first ad video. saveVideo and
 * removeVideo post an action map to the same saveRemoveVideo call on an IO thread, then update
 * videoId and call the listener back on the main thread. The context field is static and replaced
 * by every new instance, so the static alert always shows on the context of the most recent one.
 */
package com.OBRERIO.traderonline.data.youtube;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.util.DWSLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The one video of a listing. Saving a YouTube video id to the listing and removing it go through
 * the app's API (POST ad-video). Uploading a recorded video needs the YouTube service and its
 * account keys, which can't be had here: uploadVideoToYouTube is a plain stand-in that tells the
 * user the video can't be processed, so a video is added by its YouTube link instead.
 */
public class YouTubeVideo {

    /**
     * The photo screens, which show the video part of the form.
     */
    public interface YouTubeVideoListener {
        void showVideoThumbnail(String youTubeVideoId);

        void setupVideoUrlSection();

        void adjustVideoSectionAfterRemoval();
    }

    private static Context context;
    private final MyListing listing;
    private final YouTubeVideoListener listener;
    /**
     * The server's id for the video record, distinct from the YouTube id; null when the listing
     * has none.
     */
    private String videoId;

    /**
     * The listener is the activity showing the form; it is also the context of the calls and the
     * alert.
     */
    public YouTubeVideo(MyListing listing, YouTubeVideoListener listener) {
        this.listing = listing;
        this.listener = listener;
        // A listener that is not a Context fails here with ClassCastException.
        context = (Context) listener;
        if (listing.getAdVideos() != null && !listing.getAdVideos().isEmpty()) {
            // Only the first ad video is kept.
            videoId = listing.getAdVideos().get(0).getId();
        }
    }

    public void saveVideo(String youTubeVideoId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("adId", listing.getId());
        body.put("action", "save");
        body.put("youTubeVideoId", youTubeVideoId);
        TraderApp.get(context).getNebulousApiService().saveRemoveVideo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(video -> {
                    // Stores the record id for a later removeVideo, while the thumbnail uses the
                    // YouTube id from the reply.
                    videoId = video.getId();
                    listener.showVideoThumbnail(video.getYouTubeVideoId());
                }, error -> {
                    DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                    // A failed save is logged and reported with the unable-to-process alert.
                    unableToProcessVideoAlert();
                });
    }

    public void removeVideo() {
        HashMap<String, String> body = new HashMap<>();
        body.put("adId", listing.getId());
        body.put("action", "delete");
        body.put("videoId", videoId);
        // Same call as saveVideo, told apart by the action value; a failed delete is only logged,
        // leaving videoId and the form unchanged.
        TraderApp.get(context).getNebulousApiService().saveRemoveVideo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(video -> {
                    // Cleared before the listener adjusts the form, so both agree that no video
                    // remains.
                    videoId = null;
                    listener.adjustVideoSectionAfterRemoval();
                }, error -> DWSLog.e(MyTraderUser.TAG, "Error: " + error));
    }

    /**
     * Stand-in for the upload to YouTube: nothing is uploaded and the video part is reset.
     */
    public void uploadVideoToYouTube(Uri videoUri) {
        unableToProcessVideoAlert();
        listener.adjustVideoSectionAfterRemoval();
    }

    public static void unableToProcessVideoAlert() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.paa_video_error_title)
                .setMessage(R.string.paa_video_error_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
