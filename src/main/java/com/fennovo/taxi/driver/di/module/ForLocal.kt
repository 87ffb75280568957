package com.fennovo.taxi.driver.di.module

import javax.inject.Qualifier

/**
 * Marks the local (on-device) binding of a data store type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForLocal
