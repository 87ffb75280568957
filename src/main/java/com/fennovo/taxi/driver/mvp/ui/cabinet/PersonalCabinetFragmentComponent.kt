/*
 * Dagger Android subcomponent that injects PersonalCabinetFragment within FragmentScope, filling
 * its @Inject presenter; the nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface PersonalCabinetFragmentComponent : AndroidInjector<PersonalCabinetFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PersonalCabinetFragment>()

    @dagger.Module
    interface PersonalCabinetModule
}
