/*
 * Boots the application under Robolectric and checks what its start-up leaves in place: an
 * injector, the static app context, a notification channel under the app's channel id, and a
 * default Realm. getDefaultInstance throws if Realm was never initialised, so opening and closing
 * it is itself the check.
 */
package com.fennovo.taxi.driver

import android.app.NotificationManager
import android.content.Context
import io.realm.Realm
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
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
}
