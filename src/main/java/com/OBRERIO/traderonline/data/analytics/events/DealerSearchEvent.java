/*
 * Dealer search event carrying the searched make and zip code; a null argument leaves its
 * attribute unset, since putAttribute skips nulls.
 */
package com.OBRERIO.traderonline.data.analytics.events;

public class DealerSearchEvent extends AbstractEvent<DealerSearchEvent> {

    private static final String TYPE = "Dealer search";


    public DealerSearchEvent make(String make) {
        putAttribute(PARAM_MAKE, make);
        return this;
    }

    public DealerSearchEvent zip(String zip) {
        putAttribute(PARAM_ZIP, zip);
        return this;
    }

    @Override
    public String getType() {
        return TYPE;
    }

}
