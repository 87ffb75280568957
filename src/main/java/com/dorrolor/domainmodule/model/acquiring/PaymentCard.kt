/*
 * Stores one payment card as a Room entity with its id, payment method and description, and it can
 * be Java-serialized.
 */
package com.dorrolor.domainmodule.model.acquiring

import androidx.room.Entity
import com.dorrolor.domainmodule.enums.PaymentMethod
import java.io.Serializable

@Entity
data class PaymentCard (
        var id: String,
        var paymentCardType: PaymentMethod,
        var paymentCardDesc: String
        ): Serializable
