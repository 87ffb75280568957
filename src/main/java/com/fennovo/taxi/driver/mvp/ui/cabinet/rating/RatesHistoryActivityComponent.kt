/*
 * Unscoped Dagger subcomponent that injects RatesHistoryActivity through dagger-android and its
 * builder; all three nested modules are declared without bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface RatesHistoryActivityComponent : AndroidInjector<RatesHistoryActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RatesHistoryActivity>()


    @Module
    interface RatesHistoryActivityModule

    @Module
    interface ActivityModule

    @Module
    abstract class RatesHistoryFragmentsModule
}
