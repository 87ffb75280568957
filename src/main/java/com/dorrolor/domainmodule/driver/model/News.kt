package com.dorrolor.domainmodule.driver.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A news item for drivers (GET driver_news); unread is set on the device from the unread list.
 */
class News : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("youtube_url")
    var youtubeUrl: String? = null

    @get:JvmName("isUnread")
    var unread: Boolean = false
}
