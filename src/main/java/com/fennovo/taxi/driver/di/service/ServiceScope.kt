/*
 * Defines a Dagger scope annotation, kept in source only.
 */
package com.fennovo.taxi.driver.di.service

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceScope
