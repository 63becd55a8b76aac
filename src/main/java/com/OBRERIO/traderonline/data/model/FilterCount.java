/*
 * Holds the per-filter option lists of a search-refine response. Gson fills each list from the
 * JSON key named in its @SerializedName annotation. Readers use getters that turn a missing list
 * into a new empty ArrayList, so callers can iterate without null checks. Writers replace whole
 * lists through setters that take an ArrayList, and only setYears changes its input, sorting it in
 * place before storing it. toString serializes the current state back to JSON using the same
 * annotated keys.
 */
package com.OBRERIO.traderonline.data.model;

import com.OBRERIO.traderonline.data.model.refine.BaseColor;
import com.OBRERIO.traderonline.data.model.refine.CabType;
import com.OBRERIO.traderonline.data.model.refine.Category;
import com.OBRERIO.traderonline.data.model.refine.City;
import com.OBRERIO.traderonline.data.model.refine.Condition;
import com.OBRERIO.traderonline.data.model.refine.DriveTrain;
import com.OBRERIO.traderonline.data.model.refine.EngineSize;
import com.OBRERIO.traderonline.data.model.refine.EngineType;
import com.OBRERIO.traderonline.data.model.refine.FuelType;
import com.OBRERIO.traderonline.data.model.refine.GrossVehicleWeight;
import com.OBRERIO.traderonline.data.model.refine.HasFloorplan;
import com.OBRERIO.traderonline.data.model.refine.Hours;
import com.OBRERIO.traderonline.data.model.refine.IsBunkhouse;
import com.OBRERIO.traderonline.data.model.refine.Length;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.OBRERIO.traderonline.data.model.refine.MasterClass;
import com.OBRERIO.traderonline.data.model.refine.Mileage;
import com.OBRERIO.traderonline.data.model.refine.Model;
import com.OBRERIO.traderonline.data.model.refine.MovementType;
import com.OBRERIO.traderonline.data.model.refine.PercentReduction;
import com.OBRERIO.traderonline.data.model.refine.Price;
import com.OBRERIO.traderonline.data.model.refine.RentalType;
import com.OBRERIO.traderonline.data.model.refine.SellerType;
import com.OBRERIO.traderonline.data.model.refine.Size;
import com.OBRERIO.traderonline.data.model.refine.SleepingCapacity;
import com.OBRERIO.traderonline.data.model.refine.Slideouts;
import com.OBRERIO.traderonline.data.model.refine.State;
import com.OBRERIO.traderonline.data.model.refine.TagLine;
import com.OBRERIO.traderonline.data.model.refine.TransmissionSpeed;
import com.OBRERIO.traderonline.data.model.refine.TransmissionType;
import com.OBRERIO.traderonline.data.model.refine.Trim;
import com.OBRERIO.traderonline.data.model.refine.Type;
import com.OBRERIO.traderonline.data.model.refine.UpfitCategory;
import com.OBRERIO.traderonline.data.model.refine.UpfitMake;
import com.OBRERIO.traderonline.data.model.refine.Year;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Built either by Gson from a response or with the no-argument constructor plus setters; any list
 * that is never set stays null, and only the getters hide that.
 */
public class FilterCount {

    /**
     * Fields have package access, so same-package code can read them directly and get null where a
     * getter would give an empty list.
     */
    @SerializedName("condition")
    List<Condition> conditions;
    @SerializedName("tagLine")
    List<TagLine> tagLines;
    @SerializedName("sellerType")
    List<SellerType> sellerTypes;
    @SerializedName("hours")
    List<Hours> hoursList;
    @SerializedName("engineSize")
    List<EngineSize> engineSizes;
    @SerializedName("mileage")
    List<Mileage> mileages;
    @SerializedName("length")
    List<Length> lengths;
    @SerializedName("grossVehicleWeight")
    List<GrossVehicleWeight> grossVehicleWeights;
    /**
     * The sleepingCapacitys spelling is shared by the getter and setter, so a rename has to change
     * all three together.
     */
    @SerializedName("sleepingCapacity")
    List<SleepingCapacity> sleepingCapacitys;
    @SerializedName("hasFloorplan")
    List<HasFloorplan> hasFloorplanList;
    @SerializedName("isBunkhouse")
    List<IsBunkhouse> isBunkhouseList;
    @SerializedName("slideouts")
    List<Slideouts> slideoutList;
    @SerializedName("movementType")
    List<MovementType> movementTypes;
    @SerializedName("rentalType")
    List<RentalType> rentalTypes;
    @SerializedName("size")
    List<Size> sizes;
    @SerializedName("cabType")
    List<CabType> cabTypes;
    @SerializedName("transmissionType")
    List<TransmissionType> transmissionTypes;
    @SerializedName("transmissionSpeed")
    List<TransmissionSpeed> transmissionSpeeds;
    @SerializedName("fuelType")
    List<FuelType> fuelTypes;
    @SerializedName("driveTrain")
    List<DriveTrain> driveTrains;
    @SerializedName("engineType")
    List<EngineType> engineTypes;
    @SerializedName("upfitMake")
    List<UpfitMake> upfitMakes;
    @SerializedName("upfitCategory")
    List<UpfitCategory> upfitCategories;
    /**
     * Unlike the other keys this one is snake_case; Gson matches on the JSON key here, not on the
     * field name.
     */
    @SerializedName("base_color")
    List<BaseColor> baseColors;
    @SerializedName("price")
    List<Price> prices;
    @SerializedName("percentReduction")
    List<PercentReduction> percentReductions;
    @SerializedName("year")
    List<Year> years;
    @SerializedName("make")
    List<Make> makes;
    @SerializedName("model")
    List<Model> models;
    @SerializedName("trim")
    List<Trim> trims;
    @SerializedName("category")
    List<Category> categories;
    @SerializedName("masterClass")
    List<MasterClass> masterClasses;
    /**
     * The JSON key is class, a Java keyword that cannot be a field name, so these entries land in
     * types and are set through setClasses.
     */
    @SerializedName("class")
    List<Type> types;
    @SerializedName("state")
    List<State> states;
    @SerializedName("city")
    List<City> cities;


    /**
     * When the key was absent from the JSON or never set, each call returns a new empty list, and
     * adding to it stores nothing in this object. A non-null list is returned as the live field,
     * so changes to it do show up here.
     */
    public List<EngineSize> getEngineSizes() {
        if (engineSizes == null) {
            return new ArrayList<>();
        }
        return engineSizes;
    }

    public List<EngineType> getEngineTypes() {
        if (engineTypes == null) {
            return new ArrayList<>();
        }
        return engineTypes;
    }


    public List<DriveTrain> getDriveTrains() {
        if (driveTrains == null) {
            return new ArrayList<>();
        }
        return driveTrains;
    }

    public List<TransmissionType> getTransmissionTypes() {
        if (transmissionTypes == null) {
            return new ArrayList<>();
        }
        return transmissionTypes;
    }

    public List<TransmissionSpeed> getTransmissionSpeeds() {
        if (transmissionSpeeds == null) {
            return new ArrayList<>();
        }
        return transmissionSpeeds;
    }

    public List<MovementType> getMovementTypes() {
        if (movementTypes == null) {
            return new ArrayList<>();
        }
        return movementTypes;
    }

    public List<Size> getSizes() {
        if (sizes == null) {
            return new ArrayList<>();
        }
        return sizes;
    }

    /**
     * Backed by the tagLine key; the matching setter is setTaglines, with a lower-case l.
     */
    public List<TagLine> getTagLines() {
        if (tagLines == null) {
            return new ArrayList<>();
        }
        return tagLines;
    }

    public List<UpfitMake> getUpfitMakes() {
        if (upfitMakes == null) {
            return new ArrayList<>();
        }
        return upfitMakes;
    }

    public List<UpfitCategory> getUpfitCategories() {
        if (upfitCategories == null) {
            return new ArrayList<>();
        }
        return upfitCategories;
    }

    public List<CabType> getCabTypes() {
        if (cabTypes == null) {
            return new ArrayList<>();
        }
        return cabTypes;
    }

    public List<RentalType> getRentalTypes() {
        if (rentalTypes == null) {
            return new ArrayList<>();
        }
        return rentalTypes;
    }

    /**
     * States and cities are filled by separate setters, so one can hold entries while the other
     * still reads as empty.
     */
    public List<State> getStates() {
        if (states == null) {
            return new ArrayList<>();
        }
        return states;
    }

    public List<City> getCities() {
        if (cities == null) {
            return new ArrayList<>();
        }
        return cities;
    }

    public List<FuelType> getFuelTypes() {
        if (fuelTypes == null) {
            return new ArrayList<>();
        }
        return fuelTypes;
    }

    public List<GrossVehicleWeight> getGrossVehicleWeights() {
        if (grossVehicleWeights == null) {
            return new ArrayList<>();
        }
        return grossVehicleWeights;
    }

    public List<SleepingCapacity> getSleepingCapacitys() {
        if (sleepingCapacitys == null) {
            return new ArrayList<>();
        }
        return sleepingCapacitys;
    }

    /**
     * Reads the hasFloorplan key; its setter keeps the same name, while the isBunkhouse list is
     * set through setBunkhouseList.
     */
    public List<HasFloorplan> getHasFloorplanList() {
        if (hasFloorplanList == null) {
            return new ArrayList<>();
        }
        return hasFloorplanList;
    }

    public List<IsBunkhouse> getIsBunkhouseList() {
        if (isBunkhouseList == null) {
            return new ArrayList<>();
        }
        return isBunkhouseList;
    }

    public List<Slideouts> getSlideoutList() {
        if (slideoutList == null) {
            return new ArrayList<>();
        }
        return slideoutList;
    }

    /**
     * Entries come from the snake_case base_color key.
     */
    public List<BaseColor> getBaseColors() {
        if (baseColors == null) {
            return new ArrayList<>();
        }
        return baseColors;
    }

    public List<Make> getMakes() {
        if (makes == null) {
            return new ArrayList<>();
        }
        return makes;
    }

    public List<Model> getModels() {
        if (models == null) {
            return new ArrayList<>();
        }
        return models;
    }

    public List<Trim> getTrims() {
        if (trims == null) {
            return new ArrayList<>();
        }
        return trims;
    }

    public List<Category> getCategories() {
        if (categories == null) {
            return new ArrayList<>();
        }
        return categories;
    }

    public List<MasterClass> getMasterClasses() {
        if (masterClasses == null) {
            return new ArrayList<>();
        }
        return masterClasses;
    }

    /**
     * Returns entries from the class key; there is no setTypes, and the setter for this list is
     * setClasses.
     */
    public List<Type> getTypes() {
        if (types == null) {
            return new ArrayList<>();
        }
        return types;
    }

    public List<Condition> getConditions() {
        if (conditions == null) {
            return new ArrayList<>();
        }
        return conditions;
    }

    public List<SellerType> getSellerTypes() {
        if (sellerTypes == null) {
            return new ArrayList<>();
        }
        return sellerTypes;
    }

    public List<Price> getPrices() {
        if (prices == null) {
            return new ArrayList<>();
        }
        return prices;
    }

    public List<PercentReduction> getPercentReductions() {
        if (percentReductions == null) {
            return new ArrayList<>();
        }
        return percentReductions;
    }

    /**
     * A list filled through setYears is already in descending name order; a list filled by Gson
     * keeps the order of the JSON array.
     */
    public List<Year> getYears() {
        if (years == null) {
            return new ArrayList<>();
        }
        return years;
    }

    public List<Mileage> getMileages() {
        if (mileages == null) {
            return new ArrayList<>();
        }
        return mileages;
    }

    /**
     * Reads the hours key; setHours is the matching setter.
     */
    public List<Hours> getHoursList() {
        if (hoursList == null) {
            return new ArrayList<>();
        }
        return hoursList;
    }

    public List<Length> getLengths() {
        if (lengths == null) {
            return new ArrayList<>();
        }
        return lengths;
    }

    /**
     * Leaves every list null; Gson uses this no-argument constructor when it deserializes.
     */
    public FilterCount() {
    }

    public void clear(){

    }

    @Override
    public String toString() {
        // Gson writes each list under its annotated key and by default leaves out null lists, so a
        // fresh instance serializes to {}.
        return new Gson().toJson(this);
    }

    /**
     * Each setter stores the given list itself rather than a copy, so later changes made by the
     * caller show through the getters. Passing null makes the getter fall back to an empty list.
     * The parameter type is ArrayList, so a plain List must be wrapped before it is passed.
     */
    public void setStates(ArrayList<State> states) {
        this.states = states;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }

    public void setMasterClasses(ArrayList<MasterClass> masterClasses) {
        this.masterClasses = masterClasses;
    }

    /**
     * Stores into types, the field that Gson reads from the class key.
     */
    public void setClasses(ArrayList<Type> types) {
        this.types = types;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setMakes(ArrayList<Make> makes) {
        this.makes = makes;
    }

    public void setModels(ArrayList<Model> models) {
        this.models = models;
    }

    public void setTrims(ArrayList<Trim> trims) {
        this.trims = trims;
    }

    /**
     * Sorts the caller's list in place before keeping it, so the caller sees the new order too; a
     * null list makes Collections.sort throw before anything is stored.
     */
    public void setYears(ArrayList<Year> years) {
        // Sort by name in descending order
        Collections.sort(years, (o1, o2) -> o2.getName().compareTo(o1.getName()));
        // Example: names 2018, 2020, 2019 are stored as 2020, 2019, 2018, because the comparator
        // swaps its operands to reverse the natural order.
        this.years = years;
    }

    public void setPrices(ArrayList<Price> prices) {
        this.prices = prices;
    }

    public void setConditions(ArrayList<Condition> conditions) {
        this.conditions = conditions;
    }

    /**
     * The setter spells Taglines, while the field and getter use TagLines.
     */
    public void setTaglines(ArrayList<TagLine> taglines) {
        this.tagLines = taglines;
    }

    public void setSellerTypes(ArrayList<SellerType> sellerTypes) {
        this.sellerTypes = sellerTypes;
    }

    /**
     * Stores into hoursList, the field behind the hours key.
     */
    public void setHours(ArrayList<Hours> hours) {
        this.hoursList = hours;
    }

    public void setEngineSizes(ArrayList<EngineSize> engineSizes) {
        this.engineSizes = engineSizes;
    }

    public void setMileages(ArrayList<Mileage> mileageList) {
        this.mileages = mileageList;
    }

    public void setLengths(ArrayList<Length> lengths) {
        this.lengths = lengths;
    }

    public void setGrossVehicleWeights(ArrayList<GrossVehicleWeight> grossVehicleWeights) {
        this.grossVehicleWeights = grossVehicleWeights;
    }

    public void setSleepingCapacitys(ArrayList<SleepingCapacity> sleepingCapacitys) {
        this.sleepingCapacitys = sleepingCapacitys;
    }

    public void setHasFloorplanList(ArrayList<HasFloorplan> hasFloorplanList) {
        this.hasFloorplanList = hasFloorplanList;
    }

    /**
     * Stores into isBunkhouseList; the setter drops the Is prefix that the getter keeps.
     */
    public void setBunkhouseList(ArrayList<IsBunkhouse> bunkhouseList) {
        this.isBunkhouseList = bunkhouseList;
    }

    public void setSlideoutList(ArrayList<Slideouts> slideoutList) {
        this.slideoutList = slideoutList;
    }

    public void setMovementTypes(ArrayList<MovementType> movementTypes) {
        this.movementTypes = movementTypes;
    }

    public void setRentalTypes(ArrayList<RentalType> rentalTypes) {
        this.rentalTypes = rentalTypes;
    }

    public void setSizes(ArrayList<Size> sizes) {
        this.sizes = sizes;
    }

    public void setCabTypes(ArrayList<CabType> cabTypes) {
        this.cabTypes = cabTypes;
    }

    public void setTransmissionTypes(ArrayList<TransmissionType> transmissionTypes) {
        this.transmissionTypes = transmissionTypes;
    }

    public void setTransmissionSpeeds(ArrayList<TransmissionSpeed> transmissionSpeeds) {
        this.transmissionSpeeds = transmissionSpeeds;
    }

    public void setFuelTypes(ArrayList<FuelType> fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public void setDriveTrains(ArrayList<DriveTrain> driveTrains) {
        this.driveTrains = driveTrains;
    }

    public void setEngineTypes(ArrayList<EngineType> engineTypes) {
        this.engineTypes = engineTypes;
    }

    public void setUpfitMakes(ArrayList<UpfitMake> upfitMakes) {
        this.upfitMakes = upfitMakes;
    }

    public void setUpfitCategories(ArrayList<UpfitCategory> upfitCategories) {
        this.upfitCategories = upfitCategories;
    }

    /**
     * Stores into baseColors, which Gson reads from and writes to the base_color key.
     */
    public void setBaseColors(ArrayList<BaseColor> baseColors) {
        this.baseColors = baseColors;
    }
}
