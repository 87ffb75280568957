/*
 * Declares a Dagger subcomponent that injects HomeActivity. Its three nested modules declare no
 * bindings, and its builder comes from AndroidInjector.
 */
package com.fennovo.taxi.driver.mvp.home

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface HomeActivityComponent : AndroidInjector<HomeActivity> {

    @Module
    interface HomeActivityModule {
    }

    @Module
    abstract class FragmentBindingsModule {
    }

    @Module
    interface ActivityModule {
    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HomeActivity>()

}
