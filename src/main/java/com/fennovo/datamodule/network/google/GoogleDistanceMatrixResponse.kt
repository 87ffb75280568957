/*
 * Top-level distance-matrix reply, holding the Row list read from the JSON key rows.
 */
package com.fennovo.datamodule.network.google

data class GoogleDistanceMatrixResponse(
    val rows: List<Row>
)
