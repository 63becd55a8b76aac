/*
 * Runtime-retained qualifier annotation for telling apart bindings of the same type.
 */
package com.OBRERIO.traderonline.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(value = RetentionPolicy.RUNTIME)
public @interface NebulousContext {}
