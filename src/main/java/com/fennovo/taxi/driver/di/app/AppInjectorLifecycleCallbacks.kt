package com.fennovo.taxi.driver.di.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

//Listener для вызова внедрения во фрагменты в активити
class AppInjectorLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Every created activity passes through here for injection and fragment hooks. The other
     * lifecycle events need no work.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        AppInjector.injectActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        // do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity,
        outState: Bundle
    ) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }
}
