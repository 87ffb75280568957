package com.dorrolor.domainmodule.atb

/**
 * The ATB code of an order.
 */
data class ATBData(val atbCode: String)
