/*
 * Pairs a callback URL with a request id, both mutable and Java-serializable.
 */
package com.dorrolor.domainmodule.model.acquiring

import java.io.Serializable

data class PaymentCardMetaInfo(
        var callbackUrl: String,
        var requestId: String
): Serializable
