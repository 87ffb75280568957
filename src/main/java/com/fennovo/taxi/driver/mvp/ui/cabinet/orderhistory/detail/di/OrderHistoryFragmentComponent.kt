/*
 * Declares a fragment-scoped dagger.android subcomponent that injects OrdersHistoryFragment and is
 * created through its abstract builder. The nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail.OrdersHistoryFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OrderHistoryFragmentComponent : AndroidInjector<OrdersHistoryFragment> {

	@Subcomponent.Builder
	abstract class Builder : AndroidInjector.Builder<OrdersHistoryFragment>()

	@Module
	interface OrdersHistoryModule
}
