/*
 * Dagger subcomponent, scoped per fragment, that injects AddPaymentCardFragment through
 * AndroidInjector. Its nested module declares no bindings, and its builder is the standard
 * AndroidInjector builder.
 */
package com.fennovo.taxi.driver.mvp.finance.paymentcard.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.finance.paymentcard.AddPaymentCardFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface AddPaymentCardComponent : AndroidInjector<AddPaymentCardFragment> {

    @Module
    interface AddPaymentCardModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AddPaymentCardFragment>()

}
