/*
 * Holds a duration as display text plus an integer value, keyed by property name.
 */
package com.fennovo.datamodule.network.google

data class Duration(
    val text: String,
    val value: Int
)
