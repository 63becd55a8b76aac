/*
 * Holds a token reply as Gson fills it from the JSON keys named in the annotations. A field whose
 * key is absent keeps its default of an empty string or zero.
 */
package com.OBRERIO.traderonline.data.traderservice;

import com.google.gson.annotations.SerializedName;

public class TraderAccessToken {

    @SerializedName ("access_token")
    private String accessToken = "";

    @SerializedName ("token_type")
    private String tokenType = "";

    /**
     * Kept exactly as sent; no unit conversion or expiry time is worked out here.
     */
    @SerializedName ("expires_in")
    private Long expiresIn = 0L;

    @SerializedName ("refresh_token")
    private String refreshToken = "";


    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Builds a debug string of all four fields, with both tokens written out in full.
     */
    @Override public String toString() {
        return "AcessToken{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", expiresIn=" + expiresIn +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
