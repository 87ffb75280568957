package com.fennovo.taxi.driver.mvp

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in's code screen takes the code of the SMS that the SMS Retriever hands over. */
@RunWith(RobolectricTestRunner::class)
class AuthCodeScreenTest {

    @Test
    fun theCodeScreenBackFromAnotherAppTakesTheSmsOnce() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SignInActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container, AuthCodeFragment()).commitNow()
        // the driver looks at his messages in another app and comes back
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // each receiver once, or the code goes to the server twice and the second answer (a used code) fails the sign-in
        val receivers = shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
            .map { it.broadcastReceiver }
        assertEquals(receivers.distinct(), receivers)

        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your sign-in code: 4821"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("4821", listOf(R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4).joinToString("") { activity.findViewById<EditText>(it).text })
    }
}
