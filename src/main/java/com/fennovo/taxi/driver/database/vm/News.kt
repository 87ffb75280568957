/*
 * Serializable record pairing an id with a mutable read flag.
 */
package com.fennovo.taxi.driver.database.vm

import java.io.Serializable

class News (val id: String, var read: Boolean) : Serializable {

}
