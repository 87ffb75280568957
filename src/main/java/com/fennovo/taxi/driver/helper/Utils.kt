/*
 * Declares Utils, an empty class with no members or behavior.
 */
package com.fennovo.taxi.driver.helper

class Utils
