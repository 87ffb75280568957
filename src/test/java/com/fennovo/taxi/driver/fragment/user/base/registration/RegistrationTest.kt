/*
 * Walks a new driver through sign-up against the in-process server. The steps are the first step,
 * the media upload and the code request, then the code check through RegistrationCodePresenter
 * with a recording view. The view appends each callback name to calls, and waitFor polls that
 * list, so the test can assert the order pin error, signed in, home. After sign-in it builds
 * HomeActivity and checks that the cabinet shows the driver's surname and car as the server
 * returned them.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration

import android.os.Looper
import android.widget.TextView
import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.driver.model.car.CarColor
import com.dorrolor.domainmodule.driver.model.car.CarModel
import com.dorrolor.domainmodule.driver.model.car.CarVendor
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.user.base.registration.code.RegistrationCodeContract
import com.fennovo.taxi.driver.fragment.user.base.registration.code.RegistrationCodePresenter
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.model.request.SignUpMediaRequest
import com.fennovo.taxi.driver.model.request.SignUpRequestFirstStep
import com.fennovo.taxi.driver.mvp.auth.SignInModel
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.until
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import java.io.File
import java.net.URL
import java.util.GregorianCalendar

/** Registration's server steps as RegistrationFinishFragment and RegistrationCodePresenter take them. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * Callback names in the order the presenter made them; only the first three are asserted.
     */
    private val calls = mutableListOf<String>()

    private val codeScreen = object : RegistrationCodeContract.View {
        override fun showPinError() { calls += "pin error" }
        override fun navigateToHome() { calls += "home" }
        override fun onSignedIn(canStartSocket: Boolean, hasCustomFeeAccount: Boolean) { calls += "signed in" }
        override fun clearPinCode() {}
        override fun render(data: Any?) {}
    }

    /**
     * Polls for up to 10 s, idling the main looper each round so posted callbacks run. On timeout
     * it returns without failing and leaves the failure to the assertions after it.
     */
    private fun waitFor(call: String) {
        val end = System.currentTimeMillis() + 10_000
        while (call !in calls && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun aNewDriverSignsUpWithPhotosAndTheSmsCodeAndReachesHome() {
        // Starts the server from the same data file that StartUpJobsTest uses.
        StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
        val web = NewWebService.getInstance().webService
        // A real PNG from the app's drawables is copied to a temp file, and its path becomes the
        // front of the licence for the media upload.
        val photo = File.createTempFile("licence", ".png").apply { writeBytes(File("src/main/res/drawable/pin_a.png").readBytes()) }
        val driver = Driver().apply {
            nameLast = "Franko"; name = "Ivan"; nameSecond = "Yakovych"; phone = "380631119900"
            // GregorianCalendar counts months from zero, so month 4 here is the fifth month.
            dateOfBirth = GregorianCalendar(1990, 4, 12).time
            driversLicenseFront = photo.path
            car = Car().apply { vendor = CarVendor("Skoda"); model = CarModel("Fabia"); color = CarColor("Grey"); year = "2019"; stateNumber = "AA0001KA" }
        }

        // Each step is called blocking and must answer code 0. The driver id from the first step
        // is saved as the current driver and used again for the media upload.
        val first = web.submitSignUpFirstStep(SignUpRequestFirstStep(driver)).toBlocking().first().body()!!
        assertEquals(0, first.code)
        DriverModuleImpl.saveCurrentDriverId(first.driver.id)
        assertEquals(0, web.uploadSignUpMedia(SignUpMediaRequest.getSignUpMediaRequest(driver, first.driver.id)).toBlocking().first().body()!!.code)
        web.requestActivationCode(CodeRequest(driver.phone)).toBlocking().first()
        // The code the server sent is read back from its sms endpoint, field code.
        val code = JsonParser.parseString(URL("http://localhost:8099/sms").readText()).asJsonObject.get("code").asString

        // the launcher's position, which sign-in reports to the server
        SerializationService.getInstance().saveObject("file_reference_current_location", Location(50.4501, 30.5234))
        val presenter = RegistrationCodePresenter()
        presenter.attachView(codeScreen, SignInModel())
        // A wrong code goes first: 1000, or 1001 when the real code is 1000, so it can never
        // match. The presenter must report a pin error before the right code signs in.
        presenter.verifyCode(if (code == "1000") "1001" else "1000")
        waitFor("pin error")
        presenter.verifyCode(code)
        waitFor("home")

        // take(3) checks that the wrong code failed before the right one succeeded, and ignores
        // any calls after home.
        assertEquals(listOf("pin error", "signed in", "home"), calls.take(3))
        assertTrue(AuthService.getInstance().token.isNotEmpty())
        assertEquals(first.driver.id, DriverModuleImpl.currentDriverId.toBlocking().first())

        // home's cabinet shows the new driver as the service gave it at sign-in (rating, car types)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // Reads a view's text, or an empty string when the view is absent, so until can poll
        // before the cabinet is filled.
        val text = { id: Int -> home.findViewById<TextView>(id)?.text?.toString().orEmpty() }
        until { text(R.id.fragment_cabinet_surname).isNotEmpty() }
        // The surname shows in upper case: Franko becomes FRANKO.
        assertEquals("FRANKO", text(R.id.fragment_cabinet_surname))
        // The car line is the cabinet template filled with vendor, model and year: Skoda, Fabia,
        // 2019.
        assertEquals(String.format(DriverModuleImpl.getString(R.string.fragment_cabinet_car_template), "Skoda", "Fabia", "2019"),
            text(R.id.fragment_cabinet_car_model))
        controller.pause().stop().destroy()
    }
}
