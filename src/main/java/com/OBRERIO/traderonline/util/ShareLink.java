/*
 * Builds short Firebase Dynamic Links for sharing one vehicle ad or a vehicle search, each wrapped
 * in an RxJava Single. Because the work sits inside Single.create, nothing runs until
 * subscription, and each subscription starts a new link request. Both methods set social preview
 * tags, iOS parameters and the link domain from string resources, then emit the short link or the
 * task's exception.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.net.Uri;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.search.SharedVehicleSearch;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import io.reactivex.Single;

public class ShareLink {

    /**
     * Private so the class is never instantiated; it is used only through its static methods.
     */
    private ShareLink() {

    }

    /**
     * The preview title is the year, make and model. The image comes from the photo URL if there
     * is one, otherwise from the first photo, otherwise no image is set.
     */
    public static Single<Uri> generate(Context context, VehicleModel vehicle) {
        return Single.create(emitter -> {
            DynamicLink.SocialMetaTagParameters.Builder socialMedTagParmBuilder = new DynamicLink.SocialMetaTagParameters.Builder();
            socialMedTagParmBuilder
                    .setTitle(vehicle.getYearMakeModel())
                    .setDescription(vehicle.getDescription());

            if (vehicle.getPhotoUrl() != null) {
                socialMedTagParmBuilder.setImageUrl(Uri.parse(vehicle.getPhotoUrl()));
            } else if (vehicle.getPhotos() != null && vehicle.getPhotos().size() > 0) {
                // Single.create routes an exception thrown here, such as a failed cast, to
                // onError.
                socialMedTagParmBuilder.setImageUrl(Uri.parse(((Photo) vehicle.getPhotos().get(0)).getUrl()));
            }

            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(vehicle.getAdUrl()))
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder(context.getString(R.string.iosBundleId))
                            .setAppStoreId(context.getString(R.string.iosAppStoreId))
                            .setMinimumVersion(context.getString(R.string.iosMinVersion))
                            .build())
                    .setDynamicLinkDomain(context.getString(R.string.dynamicLinkDomain))
                    .setSocialMetaTagParameters(socialMedTagParmBuilder.build())
                    .buildShortDynamicLink(2)
                    .addOnCompleteListener(task -> {
                        // Without an executor, the Task listener runs on the main thread, so
                        // emission happens there whatever scheduler the subscription uses.
                        if (task.isSuccessful()) {
                            emitter.onSuccess(task.getResult().getShortLink());
                        } else {
                            emitter.onError(task.getException());
                        }
                    });
        });
    }

    /**
     * Same link setup as the vehicle version, but the link URL is built from the search query and
     * no preview image is set.
     */
    public static Single<Uri> generate(Context context, VehicleSearchQuery vehicleSearchQuery) {
        return Single.create(emitter -> {
            DynamicLink.SocialMetaTagParameters.Builder socialMedTagParmBuilder = new DynamicLink.SocialMetaTagParameters.Builder();

            String vehicle = ResUtil.getInstance().getString(R.string.formal_vehicle_plural);
            String description = ResUtil.getInstance().getString(R.string.share_search_description);

            // The title is the plural vehicle string followed by " for Sale".
            socialMedTagParmBuilder.setTitle(vehicle + " for Sale").setDescription(description);

            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(SharedVehicleSearch.createShareSearchUrl(vehicleSearchQuery)))
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder(context.getString(R.string.iosBundleId))
                            .setAppStoreId(context.getString(R.string.iosAppStoreId))
                            .setMinimumVersion(context.getString(R.string.iosMinVersion))
                            .build())
                    .setDynamicLinkDomain(context.getString(R.string.dynamicLinkDomain))
                    .setSocialMetaTagParameters(socialMedTagParmBuilder.build())
                    .buildShortDynamicLink(2)
                    .addOnCompleteListener(task -> {
                        // The result is passed on unchanged: the short link on success, or the
                        // task's exception on failure.
                        if (task.isSuccessful()) {
                            emitter.onSuccess(task.getResult().getShortLink());
                        } else {
                            emitter.onError(task.getException());
                        }
                    });
        });
    }
}
