/*
 * Holds an integer type and a name set at construction, exposed only through getters.
 */
package com.fennovo.taxi.driver.mvp.finance.vm

class FinanceAction(type: Int, name: String) {

    private var type: Int = 0
    private var name: String = ""

    init {
        this.type = type
        this.name = name
    }

    fun getType(): Int = type
    fun getName(): String = name
}
