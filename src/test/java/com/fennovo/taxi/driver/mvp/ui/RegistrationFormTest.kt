/*
 * Checks Validator without any screen. validateDriver and validateCar return the label of the
 * first field that fails, or the string valid, and matchesPhoneMask compares a number with a mask.
 * The driver test fills the fields one at a time, so each assert names the next field in form
 * order. The car test shows that a vendor titled with the field's own label counts as unfilled.
 */
package com.fennovo.taxi.driver.mvp.ui

import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.driver.model.car.CarColor
import com.dorrolor.domainmodule.driver.model.car.CarModel
import com.dorrolor.domainmodule.driver.model.car.CarVendor
import com.dorrolor.domainmodule.model.Driver
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.Validator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RegistrationFormTest {

    private val validator = Validator.getInstance()
    /**
     * Labels come from the app's resources, so the expected and returned strings share one locale.
     */
    private fun label(id: Int) = DriverModuleImpl.getString(id)

    @Test
    fun driverFormNamesItsFirstMissingFieldInFormOrder() {
        val driver = Driver()
        assertEquals(label(R.string.fragment_registr_name_last), validator.validateDriver(driver))
        driver.nameLast = "Shevchenko"
        // A name of only a space and a tab still counts as missing.
        driver.name = " \t"
        assertEquals(label(R.string.fragment_registr_name_first), validator.validateDriver(driver))
        driver.name = "Taras"
        assertEquals(label(R.string.fragment_registr_name_second), validator.validateDriver(driver))
        driver.nameSecond = "Hryhorovych"
        assertEquals(label(R.string.fragment_registr_date_of_birth), validator.validateDriver(driver))
        // Any date passes; Date(0) is the epoch.
        driver.dateOfBirth = Date(0)
        assertEquals("valid", validator.validateDriver(driver))
    }

    @Test
    fun carFormCountsAPlaceholderTitleAsUnfilled() {
        val car = Car().apply {
            // The vendor's title equals the mark field's label, which the validator takes as not
            // chosen.
            vendor = CarVendor(label(R.string.fragment_registr_car_mark))
            model = CarModel("Lanos")
            color = CarColor("White")
            year = "2008"
            stateNumber = "AA1234BB"
        }
        assertEquals(label(R.string.fragment_registr_car_mark), validator.validateCar(car))
        car.vendor = CarVendor("Daewoo")
        assertEquals("valid", validator.validateCar(car))
        // A number of two spaces is refused like an empty one.
        car.stateNumber = "  "
        assertEquals(label(R.string.fragment_registr_car_number), validator.validateCar(car))
    }

    @Test
    fun phoneMatchesAMaskOfItsLengthOnlyWithALeadingPlus() {
        // The mask has 13 characters: a plus, 380 and nine underscores.
        val mask = "+380_________"
        assertTrue(validator.matchesPhoneMask("+380501234567", mask))
        // Same length, 13 characters, but without the plus, so it is refused.
        assertFalse(validator.matchesPhoneMask("0380501234567", mask))
        // One digit short at 12 characters, so it is refused.
        assertFalse(validator.matchesPhoneMask("+38050123456", mask))
    }
}
