package com.fennovo.taxi.driver.mvp.ui

import com.fennovo.taxi.driver.mvp.signInWithProfile
import com.fennovo.taxi.driver.mvp.until
import android.widget.TextView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.State

/** The WOG fuel discount against the server stand-in in this JVM, for driver d3, not yet joined. */
@RunWith(RobolectricTestRunner::class)
class WogDiscountTest {

    @Test
    fun joiningCreatesTheProfileAndTheButtonTurnsToTheQrCode() {
        signInWithProfile("d3")

        val activity = Robolectric.buildActivity(WogDiscountActivity::class.java).setup().get()
        val button = { activity.findViewById<TextView>(R.id.discountButton) }
        val join = DriverModuleImpl.getString(R.string.wog_join_button)
        val qr = DriverModuleImpl.getString(R.string.wog_qr_code_button)
        // The safe call lets the poll run before the button exists.
        until { button()?.text == join }
        assertEquals(join, button().text)

        button().performClick()
        until { button().text == qr }
        assertEquals(qr, button().text)
        assertEquals(true, synchronized(State) { State.driverById("d3")!!.get("wog_joined")?.asBoolean })
    }
}
