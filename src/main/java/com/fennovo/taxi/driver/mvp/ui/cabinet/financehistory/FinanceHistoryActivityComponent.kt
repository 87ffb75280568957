/*
 * Declares a Dagger subcomponent that injects FinanceHistoryActivity through AndroidInjector, with
 * an abstract builder the parent graph uses and three nested modules that declare no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface FinanceHistoryActivityComponent : AndroidInjector<FinanceHistoryActivity> {

    @Subcomponent.Builder
    abstract class Builder :
        AndroidInjector.Builder<FinanceHistoryActivity>()

    @Module
    interface FinanceHistoryActivityModule

    @Module
    abstract class FinanceHistoryFragmentsModule

    @Module
    interface ActivityModule
}
