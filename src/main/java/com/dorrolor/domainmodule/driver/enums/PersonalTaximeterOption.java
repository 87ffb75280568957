/*
 * Maps three taximeter setting strings from JSON to zone-dependent, enabled or disabled constants.
 */
package com.dorrolor.domainmodule.driver.enums;

import com.google.gson.annotations.SerializedName;

public enum PersonalTaximeterOption {
    @SerializedName("tas_from_zone")
    ZONE,
    @SerializedName("tas_en")
    ENABLED,
    @SerializedName("tas_dis")
    DISABLED
}
