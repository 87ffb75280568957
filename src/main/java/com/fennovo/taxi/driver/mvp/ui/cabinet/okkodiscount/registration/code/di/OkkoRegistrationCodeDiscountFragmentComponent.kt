/*
 * Dagger subcomponent that injects OkkoRegistrationCodeDiscountFragment in fragment scope, built
 * through the AndroidInjector builder.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.OkkoRegistrationCodeDiscountFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OkkoRegistrationCodeDiscountFragmentComponent :
    AndroidInjector<OkkoRegistrationCodeDiscountFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OkkoRegistrationCodeDiscountFragment>()

    /**
     * This module declares no bindings, so the subcomponent relies on what its parent graph
     * provides.
     */
    @dagger.Module
    interface OkkoRegistrationCodeDiscountModule
}
