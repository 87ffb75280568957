package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Injector for OkkoDiscountActivity. Its fragment subcomponents are registered through
 * OkkoDiscountFragmentsModule.
 */
@Subcomponent(modules = [OkkoDiscountFragmentsModule::class, OkkoDiscountActivityModule::class])
interface OkkoDiscountActivityComponent : AndroidInjector<OkkoDiscountActivity> {

    @dagger.Module
    interface ActivityModule {

    }

    @dagger.Module
    interface OkkoDiscountActivityModule {
    }

    /**
     * Lists both fragment subcomponents as children of this activity component, so their builders
     * resolve from here.
     */
    @dagger.Module(subcomponents = [OkkoDiscountFragmentComponent::class, OkkoRegistrationFragment2Component::class])
    abstract class OkkoDiscountFragmentsModule {

    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OkkoDiscountActivity>()
}
