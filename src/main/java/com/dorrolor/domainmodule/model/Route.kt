/*
 * Mutable holder pairing a route's distance and duration with its routeString.
 */
package com.dorrolor.domainmodule.model

data class Route(
        var distance: Double,
        var duration: Double,
        var routeString: String
)
