/*
 * Room entity holding one row of settings per zone, keyed by zoneID: search and autosnap radii,
 * route, place and travel-time providers with fallbacks, taximeter tariffs, payment limits and
 * fees, and localized audio values. Room has no built-in column type for the ArrayList fields, so
 * storing them needs type converters registered with the database.
 */
package com.dorrolor.domainmodule.model.zonesettings

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. With
 * no tableName in the annotation, Room names the table after the class.
 */
@Entity
data class ZoneSettingsRoom(

    @PrimaryKey
    var zoneID: String = "",
    var autosnapRadiuses: ArrayList<Double> = ArrayList(),
    var searchRadiuses: ArrayList<Double> = ArrayList(),
    var searchSystems: ArrayList<String> = ArrayList(),
    var bonusSystemEnabled: Boolean = false,
    var issBonusSystemAvaible: Boolean = false,
    var tipsMass: ArrayList<Int> = ArrayList(),
    var boarding: Double = 0.0,
    var minDistance: Double = 0.0,
    var isTaximeterEnabled: Boolean = false,
    var isEditRouteEnabled: Boolean = false,
    var zoneLocaleForSearch: String = "ru",
    var taximeterDistanceTariff: Double = 0.0,
    var taximeterStayTariff: Double = 0.0,
    var boardingDistance: Double = 0.0,
    var zsNavigatorArr: ArrayList<Int> = ArrayList(),
    var androidZsNavigatorArr: ArrayList<String> = ArrayList(),
    var buildingRoutesSystem: String = "google",
    var buildingRoutesSystemFailback: String = "visicom",
    var placeSystem: String = "google",
    var placeSystemFailback: String = "visicom",
    var buildTimeSystem: String = "google",
    var buildTimeSystemFaliback: String = "visicom",
    var drvCanRemoveHimself: Boolean = false,
    var removalDelay: Double = 0.0,
    var isPaymentWithdrawalEnabled: Boolean = false,
    var isCardPaymentEnabled: Boolean = false,
    var approximateSpeedInCity: Double = 0.0,
    var distanceTimePercent: Double = 0.0,
    var driverRemovalStatusChanged: Boolean = false,
    var minWithdrawalSum: Double = 0.0,
    var minRefillSum: Double  =  0.0,
    var refillFeePercent: Double = 0.0,
    var withdrawalFeePercent: Double = 0.0,
    var maxSumAcquiringRefill: Double = 0.0,
    var wogEnabled: Boolean =  false,
    var okkoEnabled: Boolean = false,
    var hideLastPoint: Boolean = false,
    var meetCustomerAudioUK: String = "",
    var meetCustomerAudioRU: String = "",
    var meetCustomerAudioEN: String = "",
) {
    // Because TABLE_NAME is a const in a companion, it is a compile-time constant and can be used
    // inside annotation arguments such as @Query strings.
    companion object {
        const val TABLE_NAME: String = "zone_settings"
    }
}
