/*
 * Reads the isLoggedInWithCoreAuth flag from the result map; the flag is null when the key is
 * missing.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.HashMap;

public class CoreAuthCheck {

    private HashMap<String, Boolean> result;

    public Boolean isCoreAuthPassword() {
        return result.get("isLoggedInWithCoreAuth");
    }
}
