/*
 * Maps order-source strings from JSON to constants through Gson, and a string outside the five
 * listed names is read as null.
 */
package com.dorrolor.domainmodule.driver.enums;

import com.google.gson.annotations.SerializedName;

public enum OrderSource {
    @SerializedName("app_android")
    ORDER_SOURCE_ANDROID,
    @SerializedName("app_iphone")
    ORDER_SOURCE_IPHONE,
    @SerializedName("web")
    ORDER_SOURCE_WEB,
    /**
     * Only the literal "app_" maps to UNKNOWN.
     */
    @SerializedName("app_")
    ORDER_SOURCE_UNKNOWN,
    @SerializedName("dispatcher")
    ORDER_SOURCE_DISPATCHER
}
