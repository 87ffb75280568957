/*
 * Runtime-retained javax.inject qualifier that marks one binding apart from others of the same
 * type.
 */
package com.fennovo.taxi.driver.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EndpointQualifierGeocoding {
}
