/*
 * Gson-mapped holder for the auth_token value, starting as an empty string.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName

class Verification {

    @SerializedName("auth_token")
    var authToken: String? = ""
}
