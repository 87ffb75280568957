package com.fennovo.taxi.driver.mvp.ui

import com.fennovo.taxi.driver.mvp.signInWithProfile
import com.fennovo.taxi.driver.mvp.until
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.State

/** The OKKO fuel discount against the server stand-in in this JVM, for driver d3, not yet joined. */
@RunWith(RobolectricTestRunner::class)
class OkkoDiscountTest {

    @Test
    fun theRegistrationTakesTheSmsCodeAfterAWrongOne() {
        signInWithProfile("d3")

        val activity = Robolectric.buildActivity(OkkoDiscountActivity::class.java).setup().get()
        val join = DriverModuleImpl.getString(R.string.okko_join_button)
        // The button's text is polled until it reads the join label, since the screen fills it in
        // after loading.
        until { activity.findViewById<TextView>(R.id.discountButton)?.text == join }
        activity.findViewById<TextView>(R.id.discountButton).performClick()
        until { activity.findViewById<CheckBox>(R.id.acceptAgreementBox) != null }
        activity.findViewById<CheckBox>(R.id.acceptAgreementBox).isChecked = true
        activity.findViewById<TextView>(R.id.registrationButton).performClick()
        until { activity.findViewById<EditText>(R.id.et_6) != null }
        val code = synchronized(State) { State.lastSms!!.get("code").asString }

        // Each digit goes by its index into the field named et_1 to et_6, which is found through
        // getIdentifier.
        fun enter(digits: String) = digits.forEachIndexed { i, d ->
            activity.findViewById<EditText>(activity.resources.getIdentifier("et_${i + 1}", "id", activity.packageName)).setText(d.toString())
        }
        // Picks a wrong code that cannot equal the sent one: 222222 if the real code is 111111,
        // otherwise 111111.
        enter(if (code == "111111") "222222" else "111111")
        val error = DriverModuleImpl.getString(R.string.okko_discount_sms_error)
        until { activity.findViewById<TextView>(R.id.noSMSDescr)?.text == error }
        assertEquals(error, activity.findViewById<TextView>(R.id.noSMSDescr).text)

        enter(code)
        until { synchronized(State) { State.driverById("d3")!!.get("okko_joined")?.asBoolean } == true }
        assertTrue(synchronized(State) { State.driverById("d3")!!.get("okko_joined").asBoolean })
    }
}
