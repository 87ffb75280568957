/*
 * Gson body that pairs a Float rating with a comment, under cmrfo-prefixed keys.
 */
package com.fennovo.taxi.driver.model.request

import com.google.gson.annotations.SerializedName

data class RatingRequest(
    @SerializedName("cmrfo_rating") val rating: Float,
    @SerializedName("cmrfo_comment") val comment: String
)
