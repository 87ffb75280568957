package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

/**
 * The device type is always "android_fcm", as in the sign-in and sign-up requests.
 */
data class TokenRequest(
    @SerializedName("deviceToken") private val deviceToken: String,
    @SerializedName("deviceType") private val deviceType: String = "android_fcm"
)
