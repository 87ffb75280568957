/*
 * Declares an empty Dagger module, so it contributes no bindings yet.
 */
package com.fennovo.taxi.driver.di.activity

import dagger.Module

@Module
interface ActivityBindingsModule {
}
