/*
 * Declares a fragment-scoped Dagger subcomponent that injects NotificationsFragment, with an
 * AndroidInjector builder for creating it.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification.NotificationsFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface NotificationsFragmentComponent : AndroidInjector<NotificationsFragment>{

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NotificationsFragment>()

    /**
     * Declares no bindings and is not listed in the subcomponent's modules.
     */
    @Module
    interface Notifications
}
