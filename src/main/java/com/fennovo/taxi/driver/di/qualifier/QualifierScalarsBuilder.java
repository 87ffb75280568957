/*
 * Qualifier annotation with runtime retention that tells one binding apart from other same-typed
 * bindings.
 */
package com.fennovo.taxi.driver.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierScalarsBuilder {
}
