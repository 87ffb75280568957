/*
 * Pairs a waiting-time value with a title; toString yields the title alone.
 */
package com.dorrolor.domainmodule.model

class TimeWaitingItem(val timeWaiting: Int, val title: String) {
    override fun toString(): String {
        return title
    }
}
