/*
 * Has the same two mutable flags as DriverWogProfile, but as a separate Serializable type.
 */
package com.dorrolor.domainmodule.model.discounts.okko

import java.io.Serializable

data class DriverOkkoProfile(
    var isJoined: Boolean,
    var isAllowJoined: Boolean
): Serializable
