/*
 * Holds the lookup lists for listing attributes, from classes, fuel and cab types and makes
 * through engine, transmission, axle and suspension values to options, upfit makes and
 * attachments. The lists are only filled by deserialization, since there are no setters and no
 * constructor. Each getter returns the stored list itself rather than a copy, so a change one
 * caller makes is seen by every other reader.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.List;

public class PaaValues {
    private List<ClassModel> classes;
    private List<FuelType> fuelTypes;
    private List<CabType> cabTypes;
    private List<MakeModel> makes;
    private List<EngineManufacturer> engineManufacturers;
    private List<HorsepowerRange> horsepowerRanges;
    private List<TransmissionManufacturer> transmissionManufacturers;
    private List<TransmissionSpeed> transmissionSpeeds;
    private List<Axle> axles;
    private List<RearAxle> rearAxles;
    private List<Suspension> suspensions;
    /**
     * Read through getAdOptions, not through a getter named after the field.
     */
    private List<AdOptionModel> options;
    private List<UpfitMake> upfitMakes;
    private List<Attachment> attachments;

    public List<ClassModel> getClasses() {
        return classes;
    }

    public List<FuelType> getFuelTypes() {
        return fuelTypes;
    }

    public List<CabType> getCabTypes() {
        return cabTypes;
    }

    public List<MakeModel> getMakes() {
        return makes;
    }

    public List<EngineManufacturer> getEngineManufacturers() {
        return engineManufacturers;
    }

    public List<HorsepowerRange> getHorsepowerRanges() {
        return horsepowerRanges;
    }

    public List<TransmissionManufacturer> getTransmissionManufacturers() {
        return transmissionManufacturers;
    }

    public List<TransmissionSpeed> getTransmissionSpeeds() {
        return transmissionSpeeds;
    }

    public List<Axle> getAxles() {
        return axles;
    }

    public List<RearAxle> getRearAxles() {
        return rearAxles;
    }

    public List<Suspension> getSuspensions() {
        return suspensions;
    }

    public List<AdOptionModel> getAdOptions() {
        return options;
    }

    public List<UpfitMake> getUpfitMakes() {
        return upfitMakes;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
