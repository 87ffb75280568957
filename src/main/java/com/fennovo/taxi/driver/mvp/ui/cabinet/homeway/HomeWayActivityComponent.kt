/*
 * Unscoped Dagger subcomponent whose Builder dagger-android uses to inject a HomeWayActivity.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface HomeWayActivityComponent : AndroidInjector<HomeWayActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HomeWayActivity>()
}
