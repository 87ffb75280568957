/*
 * Shows the debug screen: hides the action bar, sets the layout and places one DebugFragment in
 * its container.
 */
package com.fennovo.taxi.driver.debug

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.debug.detail.DebugFragment

class DebugActivity : AuthorizedComponentActivity() {

    var debugValues: MutableMap<*, *> = mutableMapOf<Any, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        setContentView(R.layout.activity_debug)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one with its state.
        if (null == savedInstanceState) supportFragmentManager.beginTransaction()
            .replace(R.id.frame_fragment_container, DebugFragment())
            .commit()
    }
}
