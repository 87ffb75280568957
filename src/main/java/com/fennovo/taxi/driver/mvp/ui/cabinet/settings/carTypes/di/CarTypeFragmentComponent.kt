/*
 * Dagger subcomponent with fragment scope that injects CarTypesFragment, built through
 * AndroidInjector.Builder. The nested module declares no bindings, so the presenter comes from its
 * @Inject constructor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes.CarTypesFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface CarTypeFragmentComponent : AndroidInjector<CarTypesFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CarTypesFragment>()

    @Module
    interface CarTypesModule
}
