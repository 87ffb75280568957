/*
 * Holds one zone's settings as read from JSON, mapping each snake_case key to a Kotlin property
 * through Gson's @SerializedName and carrying it between components via java.io.Serializable. The
 * fields are radius lists, geo-service choices with fallbacks, tariffs, payment limits and fee
 * percents, and feature flags. Every property is a mutable var, so any holder of an instance can
 * change values after parsing. The Kotlin defaults apply when the constructor is called from code.
 */
package com.dorrolor.domainmodule.driver.model

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.zonesettings.SearchSystem
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsMediaData
import java.io.Serializable
import java.util.ArrayList

data class ZoneSettingsDTO(

    @SerializedName("zs_driver_catch_radius_arr")
    var autosnapRadiuses: Array<Double>,

    @SerializedName("zs_driver_search_radius_arr")
    var searchRadiuses: Array<Double>,

    @SerializedName("zs_android_zs_geo_arr")
    var searchSystems: List<SearchSystem>,

    @SerializedName("zs_cus_bon_sys_en")
    var bonusSystemEnabled: Boolean,

    @SerializedName("zs_cus_bon_sys_avail_create_o")
    var issBonusSystemAvaible: Boolean,

    @SerializedName("zs_tips")
    var tipsMass: List<Int>,

    @SerializedName("zs_boarding_price")
    var boarding: Double = 0.0,

    @SerializedName("zs_min_distance")
    var minDistance: Double = 0.0,

    @SerializedName("zs_taxom_en")
    var isTaximeterEnabled: Boolean = false,

    @SerializedName("zs_drv_editing_active_order_en")
    var isEditRouteEnabled: Boolean = false,

    @SerializedName("zs_locale_for_client")
    var zoneLocaleForSearch: String = "ru",

    @SerializedName("zs_taxom_tarif_distance")
    var taximeterDistanceTariff: Double = 0.0,

    @SerializedName("zs_taxom_tarif_stay")
    var taximeterStayTariff: Double = 0.0,

    @SerializedName("zs_distance_price")
    var boardingDistance: Double = 0.0,

    @SerializedName("zs_navigator_arr")
    var zsNavigatorArr: Array<Int>,

    @SerializedName("android_zs_navigator_arr")
    var androidZsNavigatorArr: Array<String>,

    @SerializedName("zs_geo_building_routes_on_clients_main_sys")
    var buildingRoutesSystem: String = "google",

    @SerializedName("zs_geo_building_routes_on_clients_fallback_sys")
    var buildingRoutesSystemFailback: String = "visicom",

    @SerializedName("zs_geo_map_main_sys")
    var placeSystem: String = "google",

    @SerializedName("zs_geo_map_fallback_sys")
    var placeSystemFailback: String = "visicom",

    @SerializedName("zs_geo_calc_time_on_way_clients_main_sys")
    var buildTimeSystem: String = "google",

    @SerializedName("zs_geo_calc_time_on_way_clients_fallback_sys")
    var buildTimeSystemFaliback: String = "visicom",

    @SerializedName("drv_can_remove_himself")
    var drvCanRemoveHimself: Boolean = false,

    @SerializedName("zs_drv_withdrawal_order")
    var removalDelay: Double = 0.0,

    @SerializedName("zs_payment_withdrawal_en")
    var isPaymentWithdrawalEnabled: Boolean = false,

    @SerializedName("zs_card_payment_en")
    var isCardPaymentEnabled: Boolean = false,

    @SerializedName("zs_approximate_speed")
    var approximateSpeedInCity: Double = 0.0,

    @SerializedName("geo_calc_time_addit_percent")
    var distanceTimePercent: Double = 0.0,

    @SerializedName("zs_min_sum_acquiring_drv_withdrawal")
    var minWithdrawalSum: Double = 0.0,

    @SerializedName("zs_min_sum_acquiring_drv_refill")
    var minRefillSum: Double = 0.0,

    @SerializedName("zs_payment_refill_fee_percent")
    var refillFeePercent: Double = 0.0,

    @SerializedName("zs_payment_withdrawal_fee_percent")
    var withdrawalFeePercent: Double = 0.0,

    @SerializedName("zs_max_sum_acquiring_drv_refill")
    var maxSumAcquiringRefill: Double = 0.0,

    @SerializedName("zs_drv_wog_en")
    var wogEnabled: Boolean = false,

    @SerializedName("zs_drv_okko_en")
    var okkoEnabled: Boolean = false,

    @SerializedName("zs_hide_b_for_drv_order_en")
    var hideLastPoint: Boolean = false,

    var driverRemovalStatusChanged: Boolean = false,

    ) : Serializable {
    // Declared in the class body, so it is left out of the generated equals, hashCode, toString,
    // copy and component functions. A copy() gets a new empty list here instead of the source's
    // media data. It has no @SerializedName, so Gson maps it under the key "mediaData", and it is
    // nullable even though it starts as an empty list.
    var mediaData: List<ZoneSettingsMediaData>? = ArrayList()
}
