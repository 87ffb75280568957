/*
 * Dagger subcomponent that injects FinanceActivity through AndroidInjector, with a builder and
 * three nested module declarations that contribute no bindings.
 */
package com.fennovo.taxi.driver.mvp.finance

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface FinanceActivityComponent: AndroidInjector<FinanceActivity>{

    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<FinanceActivity>()

    @Module
    interface ActivityModule{

    }

    @Module
    interface FinanceActivityModule{

    }

    @Module
    abstract class FinanceFragmentsModule{

    }
}
