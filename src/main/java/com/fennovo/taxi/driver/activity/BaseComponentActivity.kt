package com.fennovo.taxi.driver.activity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base of the injected screens outside the signed-in part (sign-in): injection happens in
 * DaggerAppCompatActivity.onCreate, and fragments are injected through this activity's injector.
 */
open class BaseComponentActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
