/*
 * Carries the data for one dealer search row: the dealer, its position in the results, the query
 * that produced it, a span, an orientation and two display flags. Instances are immutable and are
 * made only through the nested Builder, which starts from a remote or an elastic dealer plus the
 * query. Values that are not set on the builder fall back to span 1, position 0, orientation 0 and
 * both flags false.
 */
package com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels;

import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerModel;

public class DealerSearchResultModel {
    private final RemoteDealerModel dealerObject;
    private final int position;
    private final DealerSearchQuery parentSearch;
    /**
     * The span is a float, so a row may claim a fraction or a multiple of a row; it is set through
     * the builder's span method.
     */
    private final float span;
    private final int orientation;
    private final boolean showCreateDate;
    private final boolean isSaved;

    /**
     * The constructor is private, so every instance comes from Builder.build.
     */
    private DealerSearchResultModel(RemoteDealerModel dealerObject, int position, DealerSearchQuery parentSearch, float span, int orientation, boolean showCreateDate, boolean isSaved) {
        this.dealerObject = dealerObject;
        this.position = position;
        this.parentSearch = parentSearch;
        this.span = span;
        this.orientation = orientation;
        this.showCreateDate = showCreateDate;
        this.isSaved = isSaved;
    }

    public RemoteDealerModel getDealerObject() {
        return dealerObject;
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

    public DealerSearchQuery getParentSearch() {
        return parentSearch;
    }


    public static class Builder {
        private final RemoteDealerModel dealerObject;
        private final DealerSearchQuery dealerSearch;
        /**
         * rows is the value that reaches the model's span field; 1f means one row when span is
         * never called.
         */
        private float rows = 1f;
        private int position;
        private int orientation;
        private boolean showCreateDate = false;
        private boolean isSaved = false;

        public Builder(RemoteDealerModel dealerObject, DealerSearchQuery dealerSearch) {
            this.dealerObject = dealerObject;
            this.dealerSearch = dealerSearch;
        }

        public Builder(ElasticDealerModel dealerObject, DealerSearchQuery dealerSearch) {
            // Elastic results are converted into a RemoteDealerModel here, so the rest of the
            // model and the view holders deal with only one dealer type.
            this.dealerObject = new RemoteDealerModel(dealerObject);
            this.dealerSearch = dealerSearch;
        }

        /**
         * Each setter returns the same builder so calls can be chained, and a later call
         * overwrites an earlier value.
         */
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
         * Each call builds a new model from the builder's current values, so one builder can make
         * several models.
         */
        public DealerSearchResultModel build() {
            return new DealerSearchResultModel(dealerObject, position, dealerSearch,
                    rows, orientation, showCreateDate, isSaved);
        }
    }
}
