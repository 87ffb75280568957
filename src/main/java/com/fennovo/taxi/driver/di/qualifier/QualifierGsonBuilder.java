/*
 * Runtime-retained javax.inject qualifier that separates one binding from others of an identical
 * type.
 */
package com.fennovo.taxi.driver.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierGsonBuilder {

}
