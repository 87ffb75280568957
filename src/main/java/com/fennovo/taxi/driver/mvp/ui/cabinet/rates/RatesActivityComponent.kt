/*
 * Declares an unscoped Dagger subcomponent that injects UserMyRateActivity via dagger-android;
 * none of its three nested modules contributes any bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rates

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface RatesActivityComponent : AndroidInjector<UserMyRateActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UserMyRateActivity>()


    @Module
    interface RatesActivityModule

    @Module
    interface ActivityModule

    @Module
    abstract class RatesFragmentsModule
}
