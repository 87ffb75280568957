/*
 * Lets Room store PaymentMethod as the constant name, such as "VISA", and read it back.
 */
package com.dorrolor.domainmodule.model.acquiring

import androidx.room.TypeConverter
import com.dorrolor.domainmodule.enums.PaymentMethod

class PaymentMethodConverter {

    @TypeConverter
    fun toPaymentMethod(paymentMethod: String): PaymentMethod {
        // Compares with the constant names, not the Gson values, so "visa" or any other text
        // throws IllegalArgumentException.
        return when (paymentMethod) {
            PaymentMethod.VISA.name -> PaymentMethod.VISA
            PaymentMethod.MASTER_CARD.name -> PaymentMethod.MASTER_CARD
            else -> throw IllegalArgumentException("Could not recognize payment method")
        }
    }

    @TypeConverter
    fun toString(paymentMethod: PaymentMethod): String {
        return paymentMethod.name
    }
}
