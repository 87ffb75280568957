/*
 * Gson body with one private text field, which Gson reads by reflection under the text key.
 */
package com.fennovo.taxi.driver.model.request

import com.google.gson.annotations.SerializedName

class SupportFeedbackRequest(@SerializedName("text") private val text: String)
