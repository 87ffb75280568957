/*
 * Declares the fragment-scoped Dagger subcomponent that injects WogDiscountFragment, with an
 * AndroidInjector builder and an empty nested module that adds no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface WogDiscountFragmentComponent : AndroidInjector<WogDiscountFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WogDiscountFragment>()

    @Module
    interface DiscountModule
}
