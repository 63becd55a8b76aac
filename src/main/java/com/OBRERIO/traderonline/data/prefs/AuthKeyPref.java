/*
 * Runtime-retained injection qualifier that tells apart bindings sharing a type.
 */
package com.OBRERIO.traderonline.data.prefs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthKeyPref { }
