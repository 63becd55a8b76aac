/*
 * Search response that implements ElasticVehicleSearchResult by converting its raw fields on each
 * call. getResult copies the hit list, and getPagination builds a Pagination whose total comes
 * from the facets. getFilterCounts maps every present facet onto a fresh FilterCount. The list,
 * pagination and count getters return new objects, so callers can change them without touching
 * this response.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;

import java.util.ArrayList;
import java.util.List;

public class ElasticVehicleSearchResults implements ElasticVehicleSearchResult {

    private List<ElasticVehicleModel> results;
    private ElasticSearchMeta meta;
    private ElasticFilterCounts facets;
    private String url;
    private Pagination pagination;

    @Override
    public List<ElasticVehicleModel> getResult() {
        // The copy lets callers change the list freely; a null results field makes the ArrayList
        // constructor throw a NullPointerException.
        return new ArrayList<>(results);
    }

    @Override
    public Pagination getPagination() {
        Pagination pagination = new Pagination();
        // Without facets the total falls back to 0, and a new Pagination is built on every call,
        // so changes to one returned object do not show in the next.
        pagination.setTotal(facets != null ? facets.getTotalAdCount() : 0);
        return pagination;
    }

    @Override
    public String getContentUrl() {
        return url;
    }

    @Override
    public FilterCount getFilterCounts() {
        // Returns an empty FilterCount when the response had no facets, as getPagination tolerates
        // that too.
        return facets != null ? convertFilterCounts(facets) : new FilterCount();
    }

    /**
     * Copies each facet that is present into its matching FilterCount setter. A null facet skips
     * its setter, so that field keeps whatever a new FilterCount starts with. Each getter is
     * called twice, once for the check and once for the value.
     */
    private FilterCount convertFilterCounts(ElasticFilterCounts filters) {
        FilterCount counts = new FilterCount();

        if (filters.getStateFacet() != null) {
            counts.setStates(filters.getStateFacet());
        }
        if (filters.getCityFacet() != null) {
            counts.setCities(filters.getCityFacet());
        }
        if (filters.getMasterClassFacet() != null) {
            counts.setMasterClasses(filters.getMasterClassFacet());
        }
        if (filters.getClassFacet() != null) {
           counts.setClasses(filters.getClassFacet());
        }
        if (filters.getCategoryFacet() != null) {
            counts.setCategories(filters.getCategoryFacet());
        }
        if (filters.getMakeFacet() != null) {
            counts.setMakes(filters.getMakeFacet());
        }
        if (filters.getModelFacet() != null) {
            counts.setModels(filters.getModelFacet());
        }
        if (filters.getTrimFacet() != null) {
            counts.setTrims(filters.getTrimFacet());
        }
        if (filters.getYearFacet() != null) {
            counts.setYears(filters.getYearFacet());
        }
        if (filters.getConditionFacet() != null) {
            counts.setConditions(filters.getConditionFacet());
        }
        if (filters.getTaglineFacet() != null) {
            counts.setTaglines(filters.getTaglineFacet());
        }
        if (filters.getSellerTypeFacet() != null) {
            counts.setSellerTypes(filters.getSellerTypeFacet());
        }
        if (filters.getHoursFacet() != null) {
            counts.setHours(filters.getHoursFacet());
        }
        if (filters.getEngineSizeFacet() != null) {
            counts.setEngineSizes(filters.getEngineSizeFacet());
        }
        if (filters.getMileageFacet() != null) {
            counts.setMileages(filters.getMileageFacet());
        }
        if (filters.getLengthFacet() != null) {
            counts.setLengths(filters.getLengthFacet());
        }
        if (filters.getGrossVehicleWeightFacet() != null) {
            counts.setGrossVehicleWeights(filters.getGrossVehicleWeightFacet());
        }
        // The setter names here, such as setSleepingCapacitys and setHasFloorplanList, are
        // FilterCount's own and pair one-to-one with the facet getters.
        if (filters.getSleepingCapacityFacet() != null) {
            counts.setSleepingCapacitys(filters.getSleepingCapacityFacet());
        }
        if (filters.getHasFloorplanFacet() != null) {
            counts.setHasFloorplanList(filters.getHasFloorplanFacet());
        }
        if (filters.getBunkhouseFacet() != null) {
            counts.setBunkhouseList(filters.getBunkhouseFacet());
        }
        if (filters.getSlideoutsFacet() != null) {
            counts.setSlideoutList(filters.getSlideoutsFacet());
        }
        // Each facet object goes straight to its setter; nothing here reorders, merges or filters
        // the facets.
        if (filters.getPriceFacet() != null) {
            counts.setPrices(filters.getPriceFacet());
        }
        if (filters.getMovementTypeFacet() != null) {
            counts.setMovementTypes(filters.getMovementTypeFacet());
        }
        if (filters.getRentalTypeFacet() != null) {
            counts.setRentalTypes(filters.getRentalTypeFacet());
        }
        if (filters.getSizeFacet() != null) {
            counts.setSizes(filters.getSizeFacet());
        }
        if (filters.getCabTypeFacet() != null) {
            counts.setCabTypes(filters.getCabTypeFacet());
        }
        if (filters.getTransmissionTypeFacet() != null) {
            counts.setTransmissionTypes(filters.getTransmissionTypeFacet());
        }
        if (filters.getTransmissionSpeedFacet() != null) {
            counts.setTransmissionSpeeds(filters.getTransmissionSpeedFacet());
        }
        if (filters.getFuelTypeFacet() != null) {
            counts.setFuelTypes(filters.getFuelTypeFacet());
        }
        if (filters.getDriveTrainFacet() != null) {
            counts.setDriveTrains(filters.getDriveTrainFacet());
        }
        if (filters.getEngineTypeFacet() != null) {
            counts.setEngineTypes(filters.getEngineTypeFacet());
        }
        if (filters.getUpfitMakeFacet() != null) {
            counts.setUpfitMakes(filters.getUpfitMakeFacet());
        }
        if (filters.getUpfitCategoryFacet() != null) {
            counts.setUpfitCategories(filters.getUpfitCategoryFacet());
        }
        // Base colors are the last facet mapped; a facet added to ElasticFilterCounts needs its
        // own check here to reach FilterCount.
        if (filters.getBaseColorFacet() != null) {
            counts.setBaseColors(filters.getBaseColorFacet());
        }

        return counts;
    }
}
