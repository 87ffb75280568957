/*
 * A Dagger subcomponent that injects OkkoDiscountActivity and is the parent of the three Okko
 * discount fragment subcomponents listed in OkkoDiscountFragmentsModule. Those fragment injectors
 * are built from this component, so they can reach whatever it and its ancestors bind. The modules
 * in its list hold no bindings of their own.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount

import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.di.OkkoDiscountFragmentComponent
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.di.OkkoRegistrationCodeDiscountFragmentComponent
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.di.OkkoRegistrationDiscountFragmentComponent
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [OkkoDiscountActivityComponent.OkkoDiscountFragmentsModule::class, OkkoDiscountActivityComponent.OkkoDiscountActivityModule::class])
interface OkkoDiscountActivityComponent : AndroidInjector<OkkoDiscountActivity> {

    @dagger.Module
    interface ActivityModule {

    }

    @dagger.Module
    interface OkkoDiscountActivityModule {
    }

    /**
     * Lists the fragment subcomponents as children of this activity component, so their builders
     * resolve from here.
     */
    @dagger.Module(subcomponents = [OkkoDiscountFragmentComponent::class, OkkoRegistrationDiscountFragmentComponent::class,
        OkkoRegistrationCodeDiscountFragmentComponent::class])
    abstract class OkkoDiscountFragmentsModule {

    }

    /**
     * Extending AndroidInjector.Builder lets dagger.android build this subcomponent from the
     * activity instance it is about to inject.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OkkoDiscountActivity>()
}
