/*
 * Qualifier annotation, kept at runtime, that lets injection points select one binding among
 * same-typed candidates.
 */
package com.fennovo.taxi.driver.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierEndpointPlainV4 {
}
