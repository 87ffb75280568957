/*
 * Shows a ChatFragment in the activity_bill container layout and turns ChatRepositoryImpl syncing
 * off when the activity is destroyed.
 */
package com.fennovo.taxi.driver.mvp.chat

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl

class ChatActivity : AuthorizedComponentActivity() {

    public override fun onDestroy() {
        // Syncing is switched off before the superclass teardown runs, so it stops whenever this
        // chat screen is destroyed.
        ChatRepositoryImpl.setSyncing(false)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the activity has no action bar.
        supportActionBar!!.hide()

        setContentView(R.layout.activity_bill)
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_fragment_container, ChatFragment())
                    .commit()
        }
    }

    override fun onBackPressed() {
        // Back finishes the activity directly instead of using the default back handling.
        finish()
    }
}
