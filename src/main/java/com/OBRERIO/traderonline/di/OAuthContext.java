/*
 * Runtime-retained qualifier used to mark one binding apart from others of its type.
 */
package com.OBRERIO.traderonline.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(value = RetentionPolicy.RUNTIME)
@Qualifier
public @interface OAuthContext {}
