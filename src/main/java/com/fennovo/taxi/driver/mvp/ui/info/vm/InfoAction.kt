/*
 * Holds a simple pair of an integer action type and a display name.
 */
package com.fennovo.taxi.driver.mvp.ui.info.vm

class InfoAction(val type: Int, val name: String)
