/*
 * Pairs an Int code with a String messag; both fields are mutable and Serializable.
 */
package com.dorrolor.domainmodule.model.discounts.okko

import java.io.Serializable

data class OkkoVerificationResponse(
    var code: Int,
    var messag: String
) : Serializable
