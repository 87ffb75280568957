/*
 * Compares a Driver before and after an update to report which group of fields changed. One group
 * is personal and car details; the other is document images. Each method returns true when at
 * least one of its listed fields differs under ==.
 */
package com.fennovo.taxi.driver

import com.dorrolor.domainmodule.model.Driver

object UserOriginator {

    /**
     * Covers name parts, city, birth date, car year, model, color, state number and vendor,
     * orderDetails and both extra phones. Fields outside this list, such as avatar, do not count
     * here.
     */
    fun isPersonalDataChanged(driverBeforeUpdate: Driver, actualDriver: Driver): Boolean {
        return !(driverBeforeUpdate.name == actualDriver.name
                && driverBeforeUpdate.nameLast == actualDriver.nameLast
                && driverBeforeUpdate.city == actualDriver.city
                && driverBeforeUpdate.nameSecond == actualDriver.nameSecond
                && driverBeforeUpdate.dateOfBirth == actualDriver.dateOfBirth
                && driverBeforeUpdate.car.year == actualDriver.car.year
                && driverBeforeUpdate.car.model == actualDriver.car.model
                && driverBeforeUpdate.car.color == actualDriver.car.color
                && driverBeforeUpdate.car.stateNumber == actualDriver.car.stateNumber
                && driverBeforeUpdate.car.vendor == actualDriver.car.vendor
                && driverBeforeUpdate.orderDetails == actualDriver.orderDetails
                && driverBeforeUpdate.additionalPhone1 == actualDriver.additionalPhone1
                && driverBeforeUpdate.additionalPhone2 == actualDriver.additionalPhone2)
    }


    /**
     * Example: if only the avatar differs, this method returns true and isPersonalDataChanged
     * returns false.
     */
    fun isDocumentDataChanged(driverBeforeUpdate: Driver, actualDriver: Driver): Boolean{
        return !(driverBeforeUpdate.avatar == actualDriver.avatar
                && driverBeforeUpdate.driversLicenseFront == actualDriver.driversLicenseFront
                && driverBeforeUpdate.driversLicenseBack == actualDriver.driversLicenseBack
                && driverBeforeUpdate.car.photoPath == actualDriver.car.photoPath
                && driverBeforeUpdate.carLicenseFront == actualDriver.carLicenseFront
                && driverBeforeUpdate.carLicenseBack == actualDriver.carLicenseBack)
    }
}
