/*
 * Maps a version-check response from JSON: a status enum read from avc_st and a message read from
 * avc_msg.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName

class Version {

    /**
     * Gson matches each constant by its SerializedName string, and an unrecognised string yields
     * null.
     */
    enum class VersionStatus {
        @SerializedName("avc_deny")
        DENIED,
        @SerializedName("avc_current")
        CURRENT,
        @SerializedName("avc_legacy")
        LEGACY
    }

    @SerializedName("avc_st")
    var status: VersionStatus? = null

    @SerializedName("avc_msg")
    var statusMessage: String? = null
}
