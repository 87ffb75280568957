/*
 * Declares a fragment-scoped Dagger subcomponent that injects WithdrawalFragment and is created
 * through its AndroidInjector builder.
 */
package com.fennovo.taxi.driver.mvp.finance.withdrawal.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Scoped bindings get one instance per subcomponent, so one per injected fragment.
 */
@FragmentScope
@Subcomponent
interface WithdrawalComponent : AndroidInjector<WithdrawalFragment> {

    @Module
    interface WithdrawalModule {
    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WithdrawalFragment>() {
    }
}
