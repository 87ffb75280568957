package com.fennovo.taxi.driver.di.module

import javax.inject.Qualifier

/**
 * Marks the application Context binding.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
