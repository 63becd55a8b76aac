/*
 * Reply carrying one status string, read through getStatus.
 */
package com.OBRERIO.traderonline.data.model;

public class CustomerStatusResponse {
  private String status;

  public String getStatus() {
    return status;
  }
}
