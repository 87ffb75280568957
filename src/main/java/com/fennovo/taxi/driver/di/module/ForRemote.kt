package com.fennovo.taxi.driver.di.module

import javax.inject.Qualifier

/**
 * Marks the remote (server) binding of a data store type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForRemote
