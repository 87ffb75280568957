/*
 * Validates registration input for cars and drivers, reporting the first problem as a user-facing
 * string. Validator is a lazily created singleton. validateCar and validateDriver check fields in
 * a fixed order. Each returns "error" for a null input, the localized prompt of the first missing
 * field, or "valid", with isBlank deciding when a text field counts as empty.
 */
package com.fennovo.taxi.driver.helper

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.model.Driver

class Validator private constructor() {

    companion object {
        private var instance: Validator? = null

        /**
         * Creates the instance on the first call and returns that same one on later calls.
         */
        fun getInstance(): Validator {
            if (instance == null) {
                instance = Validator()
            }

            return instance ?: Validator()
        }
    }

    fun validateCar(currentCar: Car?): String {
        if (currentCar == null) return "error"

        // Fields are checked as vendor, model, color, year, then state number; a field fails when
        // it is null or when its title equals that field's own prompt string.
        if (currentCar.vendor == null || currentCar.vendor.title == DriverModuleImpl.getString(R.string.fragment_registr_car_mark))
            return DriverModuleImpl.getString(R.string.fragment_registr_car_mark)

        if (currentCar.model == null || currentCar.model.title == DriverModuleImpl.getString(R.string.fragment_registr_car_model))
            return DriverModuleImpl.getString(R.string.fragment_registr_car_model)

        if (currentCar.color == null || currentCar.color.title == DriverModuleImpl.getString(R.string.fragment_registr_car_color))
            return  DriverModuleImpl.getString(R.string.fragment_registr_car_color)

        if (currentCar.year == null || currentCar.year == DriverModuleImpl.getString(R.string.fragment_registr_car_year))
            return  DriverModuleImpl.getString(R.string.fragment_registr_car_year)

        if (isBlank(currentCar.stateNumber)) return  DriverModuleImpl.getString(R.string.fragment_registr_car_number)
        return "valid"
    }

    /**
     * Trims characters with code 32 or below from both ends, like String.trim, and reports blank
     * when nothing remains. Example: "  a " moves first to 2, then last goes from 3 to 2 and stops
     * at 'a', leaving "a", so the result is false; "   " pushes first to 3, past last 2, leaving
     * an empty substring, so the result is true.
     */
    fun isBlank(string: String?): Boolean {
        if (string == null) return true
        var first = 0
        var last = string.length - 1
        var startFound = false
        while (first <= last) {
            val char = if (!startFound) string[first] else string[last]
            val isWhiteSpace = char.code <= 32
            if (!startFound) {
                if (!isWhiteSpace) {
                    startFound = true
                } else {
                    first++
                }
            } else {
                if (!isWhiteSpace) {
                    break
                }
                last--
            }
        }
        val valueToCheck = string.subSequence(first, last + 1).toString()
        return valueToCheck == ""
    }

    /**
     * Only the leading plus sign and the total length are compared; the mask's characters are
     * never matched, so any 4-character phone starting with '+' passes a 4-character mask.
     */
    fun matchesPhoneMask(phone: String?, mask: String): Boolean {
        return phone != null && phone.startsWith("+") && mask.length == phone.length
    }

    /**
     * Checks last name, first name, second name and date of birth in that order, returning the
     * prompt for the first missing one.
     */
    fun validateDriver(driver: Driver?): String {
        if (driver == null) return "error"

        if (isBlank(driver.nameLast)) return  DriverModuleImpl.getString(R.string.fragment_registr_name_last)
        if (isBlank(driver.name)) return  DriverModuleImpl.getString(R.string.fragment_registr_name_first)
        if (isBlank(driver.nameSecond)) return  DriverModuleImpl.getString(R.string.fragment_registr_name_second)
        if (driver.dateOfBirth == null) return  DriverModuleImpl.getString(R.string.fragment_registr_date_of_birth)

        return "valid"
    }
}
