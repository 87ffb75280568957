/*
 * Converts network DTOs and Room entities into domain models with stateless extension functions.
 * Each function builds one domain object from one source object through positional constructor
 * calls. Many copy fields straight across, while others swap nulls for defaults, flatten nested
 * objects or rebuild collections. The zone-settings mapper is the reverse of toZoneSettingsRoom in
 * DomainToDataMapper, and together they move settings between the Room entity and ZoneSettingsDTO.
 * In that pair, the three landing-audio URLs travel as mediaData entries keyed by type and locale.
 */
package com.fennovo.datamodule.mappers

import com.fennovo.datamodule.network.favourite.FavouritePlaceDTO
import com.fennovo.datamodule.network.geo.GeocodingLocationDTO
import com.fennovo.datamodule.network.response.acquiring.paymentcards.PaymentCardDTO
import com.fennovo.datamodule.network.response.acquiring.paymentcards.PaymentCardMetaInfoDTO
import com.fennovo.datamodule.network.response.acquiring.paymentcards.PaymentCardStatusDTO
import com.fennovo.datamodule.network.response.acquiring.withdrawals.WithdrawalDTO
import com.fennovo.datamodule.network.response.atb.ATBCodeDTO
import com.fennovo.datamodule.network.response.discounts.okko.DriverOkkoProfileDTO
import com.fennovo.datamodule.network.response.discounts.okko.OkkoDiscountDTO
import com.fennovo.datamodule.network.response.discounts.okko.OkkoVerification
import com.fennovo.datamodule.network.response.discounts.wog.DriverWogProfileDTO
import com.fennovo.datamodule.network.response.discounts.wog.WogDiscountDTO
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.atb.ATBData
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.model.ZoneLocaleTranslation
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import com.dorrolor.domainmodule.model.acquiring.PaymentCardMetaInfo
import com.dorrolor.domainmodule.model.acquiring.PaymentCardStatus
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import com.dorrolor.domainmodule.model.discounts.okko.DriverOkkoProfile
import com.dorrolor.domainmodule.model.discounts.okko.OkkoDiscount
import com.dorrolor.domainmodule.model.discounts.okko.OkkoVerificationResponse
import com.dorrolor.domainmodule.model.discounts.wog.DriverWogProfile
import com.dorrolor.domainmodule.model.discounts.wog.WogDiscount
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.model.zonesettings.LocaleTranslationRoom
import com.dorrolor.domainmodule.model.zonesettings.SearchSystem
import com.dorrolor.domainmodule.model.zonesettings.ZoneRoom
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsMediaData
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom

/**
 * Builds a new list by calling toPlace on each element in input order, so an empty input gives an
 * empty list.
 */
fun List<GeocodingLocationDTO>.mapGeocodingLocationsToPlaces(): List<Place> {
    val places: MutableList<Place> = ArrayList()
    for (dto: GeocodingLocationDTO in this) places.add(dto.toPlace())
    return places
}

fun GeocodingLocationDTO.toPlace(): Place {
    // Null address, house number and city become empty strings, and missing coordinates become
    // 0.0, so a DTO without lat/lng maps to location (0.0, 0.0). Microzone is passed through
    // unchanged, the other text slots are empty, and the address type is always "geoservice".
    return Place(
        this.address ?: "",
        "",
        LocationModel(this.lat ?: 0.0, this.lng ?: 0.0),
        "",
        this.houseNumber ?: "",
        "",
        "geoservice",
        this.city ?: "",
        this.microzone
    )
}

fun ATBCodeDTO.toDomain(): ATBData {
    return ATBData(this.atbCode)
}

// ZoneSettings mappers

fun ZoneSettingsRoom.toZoneSettingsDTO(): ZoneSettingsDTO {
    // Stored lists become arrays. Each stored search-system name is turned back into a
    // SearchSystem with valueOf, which throws if no constant has that name; toZoneSettingsRoom
    // writes these names with toString.
    val settings = ZoneSettingsDTO(
        this.autosnapRadiuses.toTypedArray(),
        this.searchRadiuses.toTypedArray(),
        this.searchSystems.map { it ->
            SearchSystem.valueOf(it)
        },
        this.bonusSystemEnabled,
        this.issBonusSystemAvaible,
        this.tipsMass,
        this.boarding,
        this.minDistance,
        this.isTaximeterEnabled,
        this.isEditRouteEnabled,
        this.zoneLocaleForSearch,
        this.taximeterDistanceTariff,
        this.taximeterStayTariff,
        this.boardingDistance,
        this.zsNavigatorArr.toTypedArray(),
        this.androidZsNavigatorArr.toTypedArray(),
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
        this.minWithdrawalSum,
        this.minRefillSum,
        this.refillFeePercent,
        this.withdrawalFeePercent,
        this.maxSumAcquiringRefill,
        this.wogEnabled,
        this.okkoEnabled,
        this.hideLastPoint,
        this.driverRemovalStatusChanged
    )

    // mediaData is not a constructor argument, so it is set afterwards. The three landing-audio
    // URLs become entries of type "when_cus_landing" for locales ua, en and ru, which are the keys
    // toZoneSettingsRoom looks for when it stores them again.
    settings.mediaData = arrayListOf(
        ZoneSettingsMediaData("when_cus_landing", "ua", this.meetCustomerAudioUK),
        ZoneSettingsMediaData("when_cus_landing", "en", this.meetCustomerAudioEN),
        ZoneSettingsMediaData("when_cus_landing", "ru", this.meetCustomerAudioRU)
    )

    return settings
}

fun ZoneRoom.toZone(): Zone {
    // A zone stored without translations gets one built from three empty strings, so the domain
    // zone never holds a null translation object. The last argument is always null.
    return Zone(
        this.id,
        this.title,
        this.isProblemRegion,
        (this.zoneTranslations ?: LocaleTranslationRoom("", "", "")).toZoneLocaleTranslation(),
        this.countryId,
        null
    )
}

fun LocaleTranslationRoom.toZoneLocaleTranslation(): ZoneLocaleTranslation {
    return ZoneLocaleTranslation(ruTitle, uaTitle, enTitle)
}

fun PaymentCardDTO.toDomain(): PaymentCard {
    return PaymentCard(this.id, this.paymentCardType, this.paymentCardDesc)
}

fun PaymentCardMetaInfoDTO.toDomain(): PaymentCardMetaInfo {
    // The id comes from the nested paymentCardRequestInfo, not from the meta-info DTO itself.
    return PaymentCardMetaInfo(this.callbackUrl, this.paymentCardRequestInfo.id)
}

fun PaymentCardStatusDTO.toDomain(): PaymentCardStatus {
    return PaymentCardStatus(this.isSuccessRequest, this.isCompleted, this.message)
}

fun WithdrawalDTO.toDomain(): Withdrawal {
    // Flattens the nested driver transaction, copying the balances before and after and the
    // currency postfix onto the withdrawal itself.
    return Withdrawal(
        this.id,
        this.number,
        this.amount,
        this.status,
        this.createdAt,
        this.driverTransaction.moneyBefore,
        this.driverTransaction.moneyAfter,
        this.driverTransaction.currency.postfix
    )
}

fun DriverOkkoProfileDTO.toDriverOkkoProfile(): DriverOkkoProfile {
    return DriverOkkoProfile(this.isJoined, this.isAllowJoined)
}

fun OkkoDiscountDTO.toDomain(): OkkoDiscount {
    return OkkoDiscount(
        this.id, this.name, this.amount
    )
}

fun OkkoVerification.toOkkoVerificationResponse(): OkkoVerificationResponse {
    // A missing code becomes 11 and a missing message becomes an empty string, so the response
    // never carries nulls.
    return OkkoVerificationResponse(
        this.code ?: 11, this.message ?: ""
    )
}

fun DriverWogProfileDTO.toDomain(): DriverWogProfile {
    return DriverWogProfile(this.isJoined, this.isAllowJoined)
}

fun WogDiscountDTO.toDomain(): WogDiscount {
    return WogDiscount(this.id, this.name, this.amount)
}

fun FavouritePlaceDTO.toDomain(): FavouritePlace {
    return FavouritePlace(
        this.id,
        this.city,
        this.name,
        this.address,
        this.description,
        this.houseNumber,
        this.buildingNumber,
        this.favouriteForced,
        this.location
    )
}
