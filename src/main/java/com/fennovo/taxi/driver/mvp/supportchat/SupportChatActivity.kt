/*
 * Hosts the support chat screen: onCreate hides the action bar, sets the lock-screen pending flag
 * on SocketMessageHandler and places one SupportChatFragment, tagged with its class name, in the
 * fragment container. The activity is subscribed to the default EventBus only between onStart and
 * onStop.
 */
package com.fennovo.taxi.driver.mvp.supportchat

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatFragment
import com.fennovo.taxi.driver.socket.SocketMessageHandler
import org.greenrobot.eventbus.EventBus

class SupportChatActivity : AuthorizedComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_support_chat)
        SocketMessageHandler.setLockScreenPending(true)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                SupportChatFragment.newInstance(),
                "SupportChatFragment"
            )
            .commit()
    }

    // While shown, the chat takes the support chat's ActionEvents (a new, read or delivered message),
    // as FinanceActivity takes its own.
    override fun onStart() {
        // The isRegistered check keeps EventBus from throwing when register is called for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        // Unregistering in onStop means events posted while the screen is hidden do not reach this
        // activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
