package com.fennovo.taxi.driver

import android.app.NotificationManager
import android.content.Context
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import io.realm.Realm
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsWithItsComponentChannelAndStore() {
        val app = RuntimeEnvironment.getApplication() as TaxiApplication

        assertNotNull(app.dispatchingAndroidInjector)
        assertSame(app.applicationContext, TaxiApplication.getAppContext())
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel(app.channelId))
        Realm.getDefaultInstance().close()
    }

    @Test
    fun launcherIsCreatedAndInjected() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()

        assertNotNull(activity.presenter)
        assertNotNull(activity.updateAppUseCase)
    }
}
