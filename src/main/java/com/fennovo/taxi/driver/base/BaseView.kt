package com.fennovo.taxi.driver.base

/**
 * View contract: render receives any data, which may be null, to display.
 */
interface BaseView {

    fun render(data: Any?)
}
