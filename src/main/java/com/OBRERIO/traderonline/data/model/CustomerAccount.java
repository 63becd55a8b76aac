/*
 * Serializable customer profile. Getters turn empty strings into null, so callers need to test
 * only for null, while setters store values as given. getParameters builds the update map from the
 * raw fields, not from the getters. A changed phone goes into a separate newPhone field, so
 * getPhone keeps returning the loaded number and the new one leaves only through getParameters.
 */
package com.OBRERIO.traderonline.data.model;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerAccount implements Serializable {

  private String id;
  private String firstName;
  private String lastName;
  private String address1;
  private String address2;
  private String hash;
  private String city;
  private String stateCode;
  private String countryId;
  private String zip;
  private String email1;
  private String phone;
  /**
   * Pending phone written by setPhone. It stays null until then, which keeps phone out of
   * getParameters.
   */
  private String newPhone = null;
  private Boolean showPhone;
  private Boolean notifiable;

  public String getId() {
    return id;
  }

  public String getFirstName() {
    return (firstName != null && !firstName.isEmpty()) ? firstName : null;
  }

  public String getLastName() {
    return (lastName != null && !lastName.isEmpty()) ? lastName : null;
  }

  public String getEmail() {
    return (email1 != null && !email1.isEmpty()) ? email1 : null;
  }

  public String getZip() {
    return (zip != null && !zip.isEmpty()) ? zip : null;
  }

  public String getAddress1() {
    return (address1 != null && !address1.isEmpty()) ? address1 : null;
  }

  public String getAddress2() {
    return (address2 != null && !address2.isEmpty()) ? address2 : null;
  }

  public String getCity() {
    return (city != null && !city.isEmpty()) ? city : null;
  }

  public String getStateCode() {
    return (stateCode != null && !stateCode.isEmpty()) ? stateCode : null;
  }

  public String getCountryId() {
    return (countryId != null && !countryId.isEmpty()) ? countryId : null;
  }

  public String getPhone() {
    return (phone != null && !phone.isEmpty()) ? phone : null;
  }

  /**
   * This auto-unboxes the Boolean, so a null showPhone throws NullPointerException; isNotifiable
   * does the same.
   */
  public boolean isShowPhone() {
    return showPhone;
  }

  public boolean isNotifiable() {
    return notifiable;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  public void setAddress2(String address2) {
    this.address2 = address2;
  }

  /**
   * Writes email1, the field that getEmail reads.
   */
  public void setEmail(String email1) {
    this.email1 = email1;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setStateCode(String stateCode) {
    this.stateCode = stateCode;
  }

  public void setPhone(String newPhone) {
    this.newPhone = newPhone;
  }

  public void setShowPhone(Boolean showPhone) {
    this.showPhone = showPhone;
  }

  public void setNotifiable(Boolean notifiable) {
    this.notifiable = notifiable;
  }

  /**
   * Raw fields are used here, so empty strings are sent as they are and a null field becomes an
   * entry with a null value.
   */
  public HashMap<String, Object> getParameters() {
    HashMap<String, Object> parameters = new HashMap<>();

    parameters.put("firstName", firstName);
    parameters.put("lastName", lastName);
    parameters.put("zip", zip);
    parameters.put("city", city);
    parameters.put("stateCode", stateCode);
    // Country is always sent as "US", whatever countryId holds.
    parameters.put("countryId", "US");
    parameters.put("showPhone", showPhone);
    parameters.put("notifiable", notifiable);
    parameters.put("address1", address1);

    // A missing second address line is sent as false, not as null.
    if (address2 != null)
      parameters.put("address2", address2);
    else
      parameters.put("address2", false);

    // Phone is sent only after setPhone was called with a non-null value; the loaded phone is not
    // sent back.
    if (newPhone != null)
      parameters.put("phone", newPhone);

    return parameters;
  }
}
