/*
 * Unscoped Dagger subcomponent that injects BillActivity through dagger-android; none of its three
 * nested modules declares any binding, so it adds only the builder.
 */
package com.fennovo.taxi.driver.mvp.bill

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface BillActivityComponent : AndroidInjector<BillActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BillActivity>()

    @Module
    interface BillActivityModule

    @Module
    interface ActivityModule

    @Module
    abstract class BillFragmentsModule
}
