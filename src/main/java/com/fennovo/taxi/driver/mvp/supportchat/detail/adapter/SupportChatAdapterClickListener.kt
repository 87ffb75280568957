/*
 * Wraps a Kotlin lambda as a View.OnClickListener and hands every clicked view to it.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import android.view.View

class SupportChatAdapterClickListener(
    private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        handler(v)
    }
}
