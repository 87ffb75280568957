/*
 * Declares an interface with no members and an empty companion object.
 */
package com.dorrolor.domainmodule

interface Constants {
    companion object
}
