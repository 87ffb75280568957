/*
 * Defines a scope annotation whose SOURCE retention keeps it out of compiled classes.
 */
package com.fennovo.taxi.driver.di.activity

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityScope
