/*
 * Dagger subcomponent that injects EditProfileActivity, with two empty module interfaces and the
 * standard AndroidInjector builder.
 */
package com.fennovo.taxi.driver.mvp.ui.registration.edit

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface EditProfileActivityComponent : AndroidInjector<EditProfileActivity> {
    @Module
    interface EditProfileActivityModule

    @Module
    interface ActivityModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditProfileActivity>()
}
