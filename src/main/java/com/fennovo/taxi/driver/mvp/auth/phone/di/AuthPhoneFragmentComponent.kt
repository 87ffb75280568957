/*
 * Dagger subcomponent, scoped to the fragment, that injects AuthPhoneFragment through
 * dagger-android; its builder creates the injector, and the nested module binds nothing.
 */
package com.fennovo.taxi.driver.mvp.auth.phone.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@FragmentScope
interface AuthPhoneFragmentComponent : AndroidInjector<AuthPhoneFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AuthPhoneFragment>()

    @Module
    interface AuthPhoneModule
}
