/*
 * Dagger-Android subcomponent that injects SelectGeocodingPlaceEditFragment in FragmentScope; its
 * Builder lets the Android injector create it, and the nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface SelectGeocodingPlaceEditFragmentComponent : AndroidInjector<SelectGeocodingPlaceEditFragment> {

  @Module
  interface SelectGeocodingPlaceEditModule

  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<SelectGeocodingPlaceEditFragment>()
}
