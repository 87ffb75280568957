package com.fennovo.taxi.driver.mvp.supportchat

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatFragment
import com.fennovo.taxi.driver.socket.SocketMessageHandler

class SupportChatActivity : AuthorizedComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_support_chat)
        // Set on every creation, including recreation, before the chat fragment is attached.
        SocketMessageHandler.setLockScreenPending(true)
        // Replace, not add, so recreation leaves a single chat fragment under this tag.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                SupportChatFragment.newInstance(),
                "SupportChatFragment"
            )
            .commit()
    }
}
