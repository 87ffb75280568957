/*
 * Declares an empty Dagger module interface with no bindings yet.
 */
package com.fennovo.taxi.driver.di.service

import dagger.Module

@Module
interface ServiceBindigsModule
