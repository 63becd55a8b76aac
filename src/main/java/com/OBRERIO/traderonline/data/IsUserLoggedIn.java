package com.OBRERIO.traderonline.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * This is used within the injector for defining if the user is logged in or not.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface IsUserLoggedIn {
}
