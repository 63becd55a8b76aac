package com.OBRERIO.traderonline.data.model;

import com.OBRERIO.traderonline.data.nebulous.NebulousAccessToken;

/** The uShip OAuth token: the same JSON as the app API's token. */
public class UshipAccessToken extends NebulousAccessToken {
}
