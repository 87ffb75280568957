/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.fennovo.taxi.driver

class StringsUtils {

    companion object
}
