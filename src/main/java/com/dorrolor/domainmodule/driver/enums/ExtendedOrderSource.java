/*
 * Enumerates the order sources whose wire names carry the ex_ or ext_ prefix, and Gson maps each
 * JSON string to its constant through the SerializedName annotations.
 */
package com.dorrolor.domainmodule.driver.enums;

import com.google.gson.annotations.SerializedName;

public enum ExtendedOrderSource {
    @SerializedName("ex_app_android")
    ORDER_SOURCE_ANDROID,
    @SerializedName("ex_app_iphone")
    ORDER_SOURCE_IPHONE,
    @SerializedName("ex_web")
    ORDER_SOURCE_WEB,
    @SerializedName("ex_dispatcher")
    ORDER_SOURCE_DISPATCHER,
    @SerializedName("ext_apteka911")
    ORDER_SOURCE_FARMACY,
    @SerializedName("ext_atb")
    ORDER_SOURCE_ATB
}
