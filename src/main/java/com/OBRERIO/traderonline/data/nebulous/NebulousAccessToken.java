package com.OBRERIO.traderonline.data.nebulous;

import com.google.gson.annotations.SerializedName;

/**
 * An access token.
 */
public class NebulousAccessToken {

    /**
     * Field defaults stay in place only when the JSON omits the key; an explicit JSON null
     * overwrites them, so the getters may still return null.
     */
    @SerializedName("access_token")
    private String accessToken = "";
    @SerializedName("token_type")
    private String tokenType = "";
    @SerializedName("expires_in")
    private Long expiresIn = 0L;
    @SerializedName("refresh_token")
    private String refreshToken = "";

    /**
     * Returns the access token.
     *
     * @return The access token.
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the token type.
     *
     * @return The token type.
     */
    public String getTokenType() {
        return tokenType;
    }

    /**
     * Returns the expiry time in seconds.
     *
     * @return The expiry time in seconds.
     */
    public Long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Returns the refresh token.
     *
     * @return The refresh token.
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        // The output includes both tokens in full, so anything that logs this object writes the
        // credentials out with it.
        return "AcessToken{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", expiresIn=" + expiresIn +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
