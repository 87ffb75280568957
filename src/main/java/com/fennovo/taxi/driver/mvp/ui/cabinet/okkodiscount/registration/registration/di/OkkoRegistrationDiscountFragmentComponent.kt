/*
 * Declares a fragment-scoped Dagger subcomponent that injects OkkoRegistrationDiscountFragment
 * through dagger.android. Dagger creates it with the abstract builder. The nested module declares
 * no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.OkkoRegistrationDiscountFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OkkoRegistrationDiscountFragmentComponent : AndroidInjector<OkkoRegistrationDiscountFragment> {

	@Module
	interface OkkoRegistrationDiscountModule

	@Subcomponent.Builder
	abstract class Builder : AndroidInjector.Builder<OkkoRegistrationDiscountFragment>()
}
