/*
 * Splits a pipe-separated info string into hours, phone number and text number, and trims each
 * part.
 */
package com.OBRERIO.traderonline.data.model;

public class CustomerServiceInfo {

    private String hours;
    private String phoneNumber;
    private String textNumber;

    public CustomerServiceInfo(String customerServiceInfo) {
        // For example, "a | b | c" gives "a", "b", "c". With fewer than three parts the index
        // throws, and all three fields are reset to empty, including any already assigned.
        String[] info = customerServiceInfo.split("\\|");

        try {
            this.hours = info[0].trim();
            this.phoneNumber = info[1].trim();
            this.textNumber = info[2].trim();
        } catch (Exception e) {
            // Fall back to empty values when the info string is incomplete
            this.hours = "";
            this.phoneNumber = "";
            this.textNumber = "";
        }

    }

    public String getHours() {
        return hours;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTextNumber() {
        return textNumber;
    }
}
