package com.OBRERIO.traderonline.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

/**
 * Runtime retention lets the scope annotation be read reflectively; allowed on types and methods
 * only.
 */
@Retention(RetentionPolicy.RUNTIME) // retained at runtime
@Target({ ElementType.TYPE, ElementType.METHOD }) // specifies where we want to use this annotation
@Scope
public @interface FragmentScoped {
}
