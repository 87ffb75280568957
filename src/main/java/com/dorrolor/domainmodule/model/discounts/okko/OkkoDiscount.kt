/*
 * Has the same shape as WogDiscount, and amount is again a String rather than a number.
 */
package com.dorrolor.domainmodule.model.discounts.okko

import java.io.Serializable

data class OkkoDiscount(
    var id: String,
    var name: String,
    var amount: String
) : Serializable
