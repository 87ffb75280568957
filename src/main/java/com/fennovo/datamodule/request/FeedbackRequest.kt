/*
 * Feedback body: free text plus an optional heading id, serialized by Gson.
 */
package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

class FeedbackRequest(
    @SerializedName("heading_id") private val headingId: String?,
    @SerializedName("text") private val text: String
)
