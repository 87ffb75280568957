/*
 * Lists withdrawal outcomes; Gson maps each one to the lowercase JSON name in its annotation.
 */
package com.dorrolor.domainmodule.enums

import com.google.gson.annotations.SerializedName

enum class WithdrawalStatus {

    @SerializedName("approved")
    APPROVED,

    @SerializedName("in_progress")
    IN_PROGRESS,

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("failure")
    FAILURE
}
