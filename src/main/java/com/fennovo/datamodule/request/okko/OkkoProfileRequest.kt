/*
 * Gson request body carrying an optional SMS code, serialized as ext_sms_code.
 */
package com.fennovo.datamodule.request.okko

import com.google.gson.annotations.SerializedName

class OkkoProfileRequest(@SerializedName("ext_sms_code") private val smsCode: String?)
