/*
 * Mutable holder for one route's encoded polyline string, its duration and its distance.
 */
package com.dorrolor.domainmodule.model.google

data class DirectionsData(
    var polylineString: String,
    var duration:Long,
    var distance:Long
)
