/*
 * Qualifier kept at runtime that picks out a binding among several of the same type.
 */
package com.fennovo.taxi.driver.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierOkhttp {

}
