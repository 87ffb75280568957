/*
 * Gson model of one chat media attachment: audio, image or video URLs, plus creation and update
 * times kept as raw strings.
 */
package com.dorrolor.domainmodule.model.supportchat

import com.google.gson.annotations.SerializedName

class MediaContentArr {
    @SerializedName("audio_file_url")
    var audioFileUrl: String? = null
        private set

    @SerializedName("created_at")
    var createdAt: String? = null
        private set

    /**
     * Unlike the other fields, imgFileUrl has a public setter, so it can be replaced after
     * parsing.
     */
    @SerializedName("img_file_url")
    var imgFileUrl: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set

    @SerializedName("video_file_url")
    var videoFileUrl: String? = null
        private set
}
