/*
 * Holds two mutable Boolean flags, isJoined and isAllowJoined, in a Serializable data class.
 */
package com.dorrolor.domainmodule.model.discounts

import java.io.Serializable

data class DriverWogProfile(
    var isJoined: Boolean,
    var isAllowJoined: Boolean
) : Serializable
