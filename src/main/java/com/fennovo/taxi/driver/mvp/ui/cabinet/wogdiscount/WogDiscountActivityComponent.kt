/*
 * Declares a Dagger subcomponent that injects WogDiscountActivity. It has a builder for the
 * activity and three nested module declarations with no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface WogDiscountActivityComponent : AndroidInjector<WogDiscountActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WogDiscountActivity>()

    @Module
    interface WogDiscountActivityModule

    @Module
    interface ActivityModule

    @Module
    abstract class WogDiscountFragmentsModule
}
