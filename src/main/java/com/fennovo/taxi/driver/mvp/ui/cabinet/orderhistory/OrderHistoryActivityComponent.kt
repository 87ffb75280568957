/*
 * Declares an unscoped dagger.android subcomponent that injects OrdersHistoryActivity, created
 * through its builder. Its three nested modules declare no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface OrderHistoryActivityComponent : AndroidInjector<OrdersHistoryActivity> {
	@Subcomponent.Builder
	abstract class Builder : AndroidInjector.Builder<OrdersHistoryActivity>()
	@Module
	interface OrderHistoryActivityModule
	@Module interface ActivityModule
	@Module
	abstract class OrdersHistoryFragmentsModule
}
