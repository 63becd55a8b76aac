/*
 * Response with a top-level status code and a nested body. The body's message is its only readable
 * field, because its error and status code have no getters.
 */
package com.OBRERIO.traderonline.data.model;

public class CashOfferResponse {

  private int statusCode;
  private Body body;

  public Body getBody() {
    return body;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public static class Body {
    private String error;
    private int statusCode;
    private String message;

    public String getMessage() {
      return message;
    }
  }
}
