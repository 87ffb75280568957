/*
 * Injects a newly created activity, then hooks the activity's fragment manager so the fragments it
 * hosts are injected as they are created; the object holds no state.
 */
package com.fennovo.taxi.driver.di.app

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

//Класс для внедрения зависимостей в активити и фрагменты
object AppInjector {

    fun injectActivity(activity: Activity) {

        // Activities that lack HasAndroidInjector skip injection here, but their fragments can
        // still be injected.
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }

        (activity as? AppCompatActivity)?.apply {
            // The true flag passed below makes the listener also fire for nested child fragments.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {

                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        // Only fragments marked Injectable are injected.
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true)
        }
    }


}
