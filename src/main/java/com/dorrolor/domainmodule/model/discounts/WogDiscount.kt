/*
 * Holds three mutable String fields; amount is text, so any arithmetic first needs parsing.
 */
package com.dorrolor.domainmodule.model.discounts

import java.io.Serializable

data class WogDiscount(
    var id: String,
    var name: String,
    var amount: String
) : Serializable
