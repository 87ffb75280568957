/*
 * Holds one distance-matrix cell: its Distance, its Duration and a status string.
 */
package com.fennovo.datamodule.network.google

data class Element(
    val distance: Distance,
    val duration: Duration,
    val status: String
)
