/*
 * Room type converters that store a PaymentMethod as its enum name and read it back.
 */
package com.dorrolor.domainmodule.model.zonesettings

import androidx.room.TypeConverter
import com.dorrolor.domainmodule.enums.PaymentMethod

class ZoneZettingsConverter {
  @TypeConverter
  fun toPaymentMethod(paymentMethod: String): PaymentMethod {
    // Only the VISA and MASTER_CARD names are matched, and any other stored string throws
    // IllegalArgumentException.
    return when(paymentMethod) {
      PaymentMethod.VISA.name -> PaymentMethod.VISA
      PaymentMethod.MASTER_CARD.name -> PaymentMethod.MASTER_CARD
      else -> throw IllegalArgumentException("Could not recognize payment method")
    }
  }

  @TypeConverter
  fun toString(paymentMethod: PaymentMethod) = paymentMethod.name
}
