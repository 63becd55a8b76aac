/*
 * Carries one vehicle search result together with its display settings: list position, span,
 * orientation, whether to show the create date, the query that produced it and a saved flag.
 * Instances are immutable. The constructor is private, so they are made through Builder, which
 * passes every field at once.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewmodels;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleModel;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

public class SearchResultModel {
    private final VehicleModel vehicleObject;
    private final int position;
    private final float span;
    private final int orientation;
    private final boolean showCreateDate;
    private final VehicleSearchQuery parentSearch;
    /**
     * A snapshot taken when the result was built. ListRegularSearchViewHolder does not read it; it
     * queries the saved-listings repository on each bind instead.
     */
    private final boolean isSaved;

    private SearchResultModel(VehicleModel vehicleObject,
                              int position,
                              VehicleSearchQuery parentSearch,
                              float span,
                              int orientation,
                              boolean showCreateDate, boolean isSaved) {
        this.vehicleObject = vehicleObject;
        this.position = position;
        this.parentSearch = parentSearch;
        this.span = span;
        this.orientation = orientation;
        this.showCreateDate = showCreateDate;
        this.isSaved = isSaved;
    }

    public VehicleModel getVehicleObject() {
        return vehicleObject;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public float getSpan() {
        return span;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isShowCreateDate() {
        return showCreateDate;
    }

    public VehicleSearchQuery getParentSearch() {
        return parentSearch;
    }

    /**
     * Defaults when a setter is not called: span 1, position 0, orientation 0, create date hidden,
     * not saved. Each setter returns the builder so calls can be chained.
     */
    public static class Builder {
        private final VehicleModel vehicleObject;
        private final VehicleSearchQuery vehicleSearch;
        /**
         * Called rows here, but stored as the model's span.
         */
        private float rows = 1;
        private int position;
        private int orientation;
        private boolean showCreateDate = false;
        private boolean isSaved = false;


        public Builder(VehicleModel vehicleObject, VehicleSearchQuery vehicleSearch) {
            this.vehicleObject = vehicleObject;
            this.vehicleSearch = vehicleSearch;
        }

        /**
         * The ElasticVehicleModel is stored in the VehicleModel field, so it must be assignable to
         * VehicleModel. Both constructors produce the same kind of builder.
         */
        public Builder(ElasticVehicleModel vehicleObject, VehicleSearchQuery vehicleSearch) {
            this.vehicleObject = vehicleObject;
            this.vehicleSearch = vehicleSearch;
        }

        public Builder span(float rows) {
            this.rows = rows;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder isSaved(boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }

        public Builder showCreateDate(boolean showCreateDate) {
            this.showCreateDate = showCreateDate;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several results. For example, position(3).build() followed by
         * position(4).build() gives two models that differ only in position.
         */
        public SearchResultModel build() {
            return new SearchResultModel(vehicleObject,
                    position,
                    vehicleSearch,
                    rows,
                    orientation,
                    showCreateDate,
                    isSaved);
        }
    }
}
