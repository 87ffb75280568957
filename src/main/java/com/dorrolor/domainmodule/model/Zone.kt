/*
 * Gson-mapped zone record with a title, per-locale translations, country id, problem-region flag
 * and settings. It is Serializable, so serializing a Zone also serializes its nested translation
 * and settings objects.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; Gson fills fields through
 * it, and isProblemRegion stays false when absent.
 */
data class Zone constructor(
    @SerializedName("id") var id: String? = null,
    @SerializedName("z_title") var title: String? = null,
    @SerializedName("z_is_region_with_geo_problem") var isProblemRegion: Boolean = false,
    @SerializedName("z_t_loc_translations") var zoneTranslations: ZoneLocaleTranslation? = null,
    @SerializedName("country_id") var countryId: String? = null,
    @SerializedName("zone_storage") var settings: ZoneSettingsDTO? = null
) : Serializable
