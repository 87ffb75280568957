package com.fennovo.taxi.driver.di.module

import javax.inject.Qualifier

/**
 * Marks the in-memory cache binding of a data store type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForCache
