package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

/**
 * Contract for an adapter that can be asked to refresh its content.
 */
interface ChatAdapterInterface {
    fun refresh()
}
