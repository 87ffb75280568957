/*
 * Holds an immutable outcome: whether the request succeeded, whether it completed, and a message.
 */
package com.dorrolor.domainmodule.model.acquiring

import java.io.Serializable

data class PaymentCardStatus(
        val isSuccessRequest: Boolean,
        val isCompleted: Boolean,
        val message: String
) : Serializable
