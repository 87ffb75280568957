/*
 * Converts domain zone models and ZoneSettingsDTO into the Room entities that store them, the
 * reverse of the zone mappers in DataToDomainMapper. Arrays are copied into ArrayLists and search
 * systems into strings so Room can persist them. The zone id is supplied by the caller because the
 * settings object does not carry it.
 */
package com.fennovo.datamodule.mappers

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.model.ZoneLocaleTranslation
import com.dorrolor.domainmodule.model.zonesettings.LocaleTranslationRoom
import com.dorrolor.domainmodule.model.zonesettings.ZoneRoom
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom

fun ZoneLocaleTranslation.toLocaleTranslationRoom(): LocaleTranslationRoom {
    // A null Ukrainian title is stored as an empty string, while the Russian and English titles
    // pass through unchanged.
    return LocaleTranslationRoom(uaTitle ?: "", ruTitle, enTitle)
}

fun Zone.toZoneRoom(): ZoneRoom {
    // Null id, title and country id are stored as empty strings, but translations are required: a
    // null zoneTranslations throws NullPointerException at the !! operator.
    return ZoneRoom(
        this.id ?: "",
        this.title ?: "",
        zoneTranslations!!.toLocaleTranslationRoom(),
        this.isProblemRegion,
        this.countryId ?: ""
    )
}

fun ZoneSettingsDTO.toZoneSettingsRoom(zoneId: String): ZoneSettingsRoom {
    val searchSystems: MutableList<String> = ArrayList<String>()
    // A null or empty list leaves searchSystems empty. Otherwise each system is stored as its
    // toString text, which toZoneSettingsDTO reads back with valueOf.
    if ((this.searchSystems != null) && (this.searchSystems.isNotEmpty())) {
        for (searchSystem in this.searchSystems) {
            searchSystems.add(searchSystem.toString())
        }
    }
    // These default audio URLs stay in place whenever mediaData has no matching entry.
    var meetMu =
        "https://media.example/uploads/pBDk3Zc/2c9b527dbc14e59b5ac6f04db2d80beaf90a6679.mp3?1626941968"
    var searchMu =
        "https://media.example/uploads/pBDk3Zc/f5a55cb511ccf852e4023f7481ef62bacb658311.mp3?1626941968"
    var podborMu =
        "https://media.example/uploads/pBDk3Zc/ecec5b84d0a7e36ba8f9b2cc46847d8c4c260e1f.mp3?1626941968"
    if (this.mediaData != null) {
        // Only entries of type "when_cus_landing" count: ua replaces the first URL, ru the second
        // and en the third. A null fileUrl stores an empty string, and if a locale appears twice
        // the last entry wins.
        for (mediaData in this.mediaData) {
            if (mediaData.fullType == "when_cus_landing" && mediaData.locale == "ua") {
                meetMu = mediaData.fileUrl ?: ""
            } else if (mediaData.fullType == "when_cus_landing" && mediaData.locale == "ru") {
                searchMu = mediaData.fileUrl ?: ""
            } else if (mediaData.fullType == "when_cus_landing" && mediaData.locale == "en") {
                podborMu = mediaData.fileUrl ?: ""
            }
        }
    }
    // The arrays and tipsMass are copied into new ArrayLists, so the entity does not share its
    // lists with the DTO.
    return ZoneSettingsRoom(
        zoneId,
        autosnapRadiuses.toCollection(ArrayList()),
        searchRadiuses.toCollection(ArrayList()),
        ArrayList(searchSystems),
        this.bonusSystemEnabled,
        this.issBonusSystemAvaible
            ,
        ArrayList(tipsMass),
        this.boarding,
        this.minDistance,
        this.isTaximeterEnabled,
        this.isEditRouteEnabled,
        this.zoneLocaleForSearch,
        this.taximeterDistanceTariff,
        this.taximeterStayTariff,
        this.boardingDistance,
        this.zsNavigatorArr.toCollection(ArrayList()),
        this.androidZsNavigatorArr.toCollection(ArrayList()),
        this.buildingRoutesSystem,
        this.buildingRoutesSystemFailback,
        this.placeSystem,
        this.placeSystemFailback,
        this.buildTimeSystem,
        this.buildTimeSystemFaliback,
        this.drvCanRemoveHimself,
        this.removalDelay,
        this.isPaymentWithdrawalEnabled,
        this.isCardPaymentEnabled,
        this.approximateSpeedInCity,
        this.distanceTimePercent,
        this.driverRemovalStatusChanged,
        this.minWithdrawalSum,
        this.minRefillSum,
        this.refillFeePercent,
        this.withdrawalFeePercent,
        this.maxSumAcquiringRefill,
        this.wogEnabled,
        this.okkoEnabled,
        this.hideLastPoint,
        meetMu,
        searchMu,
        podborMu
    )
}
