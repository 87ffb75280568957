/*
 * Declares a singleton object with no members.
 */
package com.fennovo.taxi.driver

object MediaUtils {

}
