/*
 * Defines a fixed set of single-category searches, each built once when the enum loads, with
 * ALLCATEGORIES carrying no category. When the app defines a 'default_type' string resource,
 * getQuery builds a new query from the stored one, adds the class id taken from that resource and
 * sets the class name. Without that resource it returns the stored instance itself, so every
 * caller shares the same object and a change made through a setter is seen by later callers.
 */
package com.OBRERIO.traderonline.data.search.queries;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.ResUtil;

public enum CategoriesSearchQuery {
    CRUISER(new VehicleSearchQuery.Builder().category("2001441").build()),
    SPORTBIKE(new VehicleSearchQuery.Builder().category("2001443").build()),
    TOURING(new VehicleSearchQuery.Builder().category("2001453").build()),
    DIRTBIKE(new VehicleSearchQuery.Builder().category("2001457").build()),
    DUALSPORT(new VehicleSearchQuery.Builder().category("2001445").build()),
    STANDARD(new VehicleSearchQuery.Builder().category("2002641").build()),
    TRIKE(new VehicleSearchQuery.Builder().category("2001461").build()),
    SPORTTOURING(new VehicleSearchQuery.Builder().category("2001455").build()),
    SCOOTER(new VehicleSearchQuery.Builder().category("2009120").build()),
    MX(new VehicleSearchQuery.Builder().category("2001459").build()),
    CUSTOM(new VehicleSearchQuery.Builder().category("2001447").build()),
    COMPETITION(new VehicleSearchQuery.Builder().category("2003081").build()),
    MOPED(new VehicleSearchQuery.Builder().category("2001449").build()),
    CLASSICVINTAGE(new VehicleSearchQuery.Builder().category("2002322").build()),
    OTHER(new VehicleSearchQuery.Builder().category("644245500").build()),
    SUPERMOTO(new VehicleSearchQuery.Builder().category("2014974").build()),
    ELECTRIC(new VehicleSearchQuery.Builder().category("2014972").build()),
    MINIPOCKET(new VehicleSearchQuery.Builder().category("2001240").build()),
    FOUR_SEATER(new VehicleSearchQuery.Builder().category("2001481").build()),
    THREE_SEATER(new VehicleSearchQuery.Builder().category("2001479").build()),
    TWO_SEATER(new VehicleSearchQuery.Builder().category("2001477").build()),
    STAND_UP(new VehicleSearchQuery.Builder().category("2001475").build()),
    SNOWMOBILE(new VehicleSearchQuery.Builder().category("2001483").build()),
    SNOW_BIKE(new VehicleSearchQuery.Builder().category("644248781").build()),
    BOX_TRUCK_STRAIGHT_TRUCKS(new VehicleSearchQuery.Builder().category("2002281").build()),
    DUMP_TRUCKS(new VehicleSearchQuery.Builder().category("2000609").build()),
    CONVENTIONAL_SLEEPER_TRUCKS(new VehicleSearchQuery.Builder().category("2000603").build()),
    FLATBED_TRUCKS(new VehicleSearchQuery.Builder().category("2000617").build()),
    CARGO_VANS(new VehicleSearchQuery.Builder().category("2011732").build()),
    WRECKER_TOW_TRUCKS(new VehicleSearchQuery.Builder().category("2006880").build()),
    UTILITY_TRUCK_SERVICE_TRUCKS(new VehicleSearchQuery.Builder().category("2002561").build()),
    PICKUP_TRUCKS(new VehicleSearchQuery.Builder().category("2000635").build()),
    ROLLBACK_TOW_TRUCKS(new VehicleSearchQuery.Builder().category("2009720").build()),
    CONVENTIONAL_DAY_CABS(new VehicleSearchQuery.Builder().category("2000601").build()),
    REFRIGERATED_TRUCKS(new VehicleSearchQuery.Builder().category("2000641").build()),
    TRACTORS(new VehicleSearchQuery.Builder().category("2001881").build()),
    EXCAVATORS(new VehicleSearchQuery.Builder().category("2000206").build()),
    SKID_STEERS(new VehicleSearchQuery.Builder().category("2000212").build()),
    FORKLIFTS(new VehicleSearchQuery.Builder().category("2000234").build()),
    DOZERS(new VehicleSearchQuery.Builder().category("2000202").build()),
    BACKHOES(new VehicleSearchQuery.Builder().category("2000200").build()),
    DUMPTRUCKS(new VehicleSearchQuery.Builder().category("2003203").build()),
    COMPACT_TRACTORS(new VehicleSearchQuery.Builder().category("2001200").build()),
    LOADERS(new VehicleSearchQuery.Builder().category("2007484").build()),
    UTILITY_TRAILERS(new VehicleSearchQuery.Builder().category("2003644").build()),
    CARGO_TRAILERS(new VehicleSearchQuery.Builder().category("2010288").build()),
    ALLCATEGORIES(new VehicleSearchQuery.Builder().build());

    /**
     * Built once per constant in the enum constructor and never reassigned.
     */
    private final VehicleSearchQuery query;

    CategoriesSearchQuery(VehicleSearchQuery query) {
        this.query = query;
    }

    public VehicleSearchQuery getQuery() {
        // Looks the resource up by name at run time. getIdentifier returns 0 when the package has
        // no such string, and that 0 is what the check below tests.
        int resId = ResUtil.getInstance().getIdentifier("default_type", "string", ResUtil.getInstance().getPackageName());
        if (resId != 0) {
            // The resource must read 'name|id'; a value without '|' makes typeProps[1] throw. For
            // example "Name|42" gives class id 42 and class name "Name".
            String[] typeProps = ResUtil.getInstance().getString(resId).split("\\|");
            // The class is applied to a newly built query, and the constant's stored query serves
            // only as the builder's starting point.
            VehicleSearchQuery query = new VehicleSearchQuery.Builder(this.query).classId(typeProps[1]).build();
            query.setClassNames(typeProps[0]);
            return query;
        }

        // Reached only when no default_type resource exists, and returns the shared instance
        // rather than a new one.
        return this.query;
    }
}
