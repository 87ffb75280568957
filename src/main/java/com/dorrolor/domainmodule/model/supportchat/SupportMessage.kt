/*
 * Gson-mapped support chat message, where each constructor property uses the JSON key in its
 * SerializedName and Kotlin callers get defaults for the id, creation time and flags.
 */
package com.dorrolor.domainmodule.model.supportchat

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SupportMessage(
  @SerializedName("id")
  var id: String = "",
  @SerializedName("autor_type")
  var autorType: Sender,
  @SerializedName("created_at")
  var createdAt: Date = Date(),
  @SerializedName("autor_id")
  val autorId: String,
  @SerializedName("it_text")
  var message: String,
  @SerializedName("it_is_read")
  var isRead: Boolean = false,
  @SerializedName("is_auth_source")
  val isAuthSource: Boolean = false,
  @SerializedName("was_delivered")
  var wasDelivered: Boolean = false,
  @SerializedName("has_media_content")
  val hasMediaContent: Boolean = false,
  @SerializedName("media_content_arr")
  val mediaContentArr: List<MediaContentArr>? = null,
  @SerializedName("driver_id")
  val driverId: String
) {
  /**
   * Gson reads and writes these two authors as the strings given in SerializedName.
   */
  enum class Sender {
    @SerializedName("Driver")
    DRIVER, @SerializedName("FranchiseMod::Client")
    SUPPORT
  }

  /**
   * These markers and isSent are declared in the body, so equals, hashCode, toString and copy
   * ignore them.
   */
  var dateMarker: String? = null
  var dayMarker: String? = null
  var monthMarker: String? = null

  /**
   * No constructor argument sets this, so every new instance starts as true.
   */
  var isSent: Boolean = true
}
