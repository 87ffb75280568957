/*
 * Wraps one mutable string that only this module can construct, read or set.
 */
package com.fennovo.datamodule.network.response.acquiring.paymentcards

class Page internal constructor(internal var content: String)
