/*
 * Renders a one-time static map snapshot of a single location into the mapPreview ImageView inside
 * the given layout. An off-screen lite-mode MapView is created and sized by hand, using pixel
 * dimensions read from integer resources chosen per screen. Once its tiles finish loading, its
 * drawing cache is copied into a Bitmap that is shown in place of a live map. The MapView itself
 * is not added to the layout; only the bitmap appears, and on a caught failure the preview stays
 * empty.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.OBRERIO.traderonline.R;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * This Class Used to show google map with preview mode in listing advertisement Activities. only renders the map once.
 */

public class GoogleMapPreview {

    /**
     * Held as a field so the nested callbacks can reach it; set to null after a failed snapshot.
     */
    private MapView mMapView;

    public GoogleMapPreview(Context c, FrameLayout layout, final LatLng latLng) {
        final ImageView mapPreview = layout.findViewById(R.id.mapPreview);
        layout.setVisibility(View.VISIBLE);

        // Resource names are keyed by the context's class. For example, a context of class
        // ListingActivity looks up map_preview_zoom_factor_listingactivity,
        // map_preview_dimension_width_listingactivity and
        // map_preview_dimension_height_listingactivity.
        final String classname = c.getClass().getSimpleName().toLowerCase();
        String resId_zoomfactor = "map_preview_zoom_factor_" + classname;
        String resId_width = "map_preview_dimension_width_" + classname;
        String resId_height = "map_preview_dimension_height_" + classname;

        // getIdentifier returns 0 when a resource is absent, and getInteger(0) then throws
        // Resources.NotFoundException, so each screen using this needs all three integers defined.
        int int_zoomfactor = c.getResources().getIdentifier(resId_zoomfactor, "integer", c.getPackageName());
        int int_width = c.getResources().getIdentifier(resId_width, "integer", c.getPackageName());
        int int_height = c.getResources().getIdentifier(resId_height, "integer", c.getPackageName());

        final int zoom_factor = c.getResources().getInteger(int_zoomfactor);
        final int width = c.getResources().getInteger(int_width);
        final int height = c.getResources().getInteger(int_height);

        // Lite mode draws a static image, and the zoom resource becomes the camera zoom level.
        GoogleMapOptions options = new GoogleMapOptions()
                .compassEnabled(false)
                .mapToolbarEnabled(false)
                .camera(CameraPosition.fromLatLngZoom(latLng, zoom_factor))
                .liteMode(true);

        mMapView = new MapView(c, options);
        // A MapView must receive onCreate before getMapAsync; null means there is no saved state
        // to restore.
        mMapView.onCreate(null);
        mMapView.getMapAsync(googleMap -> {
            googleMap.addMarker(new MarkerOptions().position(latLng));
            // The view has no parent, so it is measured and laid out by hand at exactly width by
            // height pixels; without this it has zero size and draws nothing.
            mMapView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            mMapView.layout(0, 0, width, height);

            // The snapshot waits for this callback because tiles and the marker are not drawn
            // before the map reports it has loaded.
            googleMap.setOnMapLoadedCallback(() -> {
                try {
                    // The view is measured and laid out again so that the cache is built at the
                    // configured size.
                    mMapView.setDrawingCacheEnabled(true);
                    mMapView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

                    mMapView.layout(0, 0, width, height);
                    mMapView.buildDrawingCache(true);
                    try {
                        Bitmap map = Bitmap.createBitmap(mMapView.getDrawingCache());

                        mMapView.setDrawingCacheEnabled(false);
                        mapPreview.setImageBitmap(map);
                    } catch (OutOfMemoryError e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        mMapView = null;
                        System.gc();
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    mMapView = null;
                    System.gc();
                }
            });
        });

    }

}
