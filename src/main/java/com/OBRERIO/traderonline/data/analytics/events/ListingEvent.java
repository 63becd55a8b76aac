/*
 * Listing view event that copies a vehicle's zip, id, price, make, model, trim, class, condition,
 * year, mileage and category into attributes in its constructor.
 */
package com.OBRERIO.traderonline.data.analytics.events;

import com.OBRERIO.traderonline.data.model.VehicleModel;

public class ListingEvent extends AbstractEvent<ListingEvent> {

    private static final String TYPE = "view_listing";

    /**
     * The model must be non-null; string fields it returns as null are left out of the event.
     */
    public ListingEvent(VehicleModel model) {
        putAttribute(PARAM_ZIP, model.getZip());
        putAttribute(PARAM_LISTING_ID, String.valueOf(model.getId()));
        // A dealer id of 0 marks a private seller, e.g. dealerId 0 gives "private" and 42 gives
        // "dealer".
        putAttribute(PARAM_SELLER_TYPE, model.getDealerId() == 0 ? "private" : "dealer");
        putAttribute(PARAM_PRICE, String.valueOf(model.getPrice()));
        putAttribute(PARAM_MAKE, model.getMake());
        putAttribute(PARAM_MODEL, model.getModel());
        putAttribute(PARAM_TRIM, model.getTrim());
        putAttribute(PARAM_TYPE, model.getClassName());
        putAttribute(PARAM_CONDITION, model.getCondition());
        putAttribute(PARAM_YEAR, String.valueOf(model.getYear()));
        putAttribute(PARAM_MILEAGE, String.valueOf(model.getMileage()));
        putAttribute(PARAM_CATEGORY, model.getCategoryName());
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
