/*
 * Hosts the home-way cabinet screens. onCreate puts HomeWayFavouriteListFragment in the container.
 * Fragments pushed onto the back stack later are popped one at a time by onBackPressed before the
 * activity closes.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListFragment

class HomeWayActivity : AuthorizedComponentActivity() {
    /**
     * Pops the top fragment immediately; the default handling finishes the activity once the
     * stack is empty.
     */
    override fun onBackPressed() {
        // popBackStackImmediate returns false when there was nothing to pop, and only then does
        // the default handling run.
        if (!supportFragmentManager.popBackStackImmediate()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_home_way)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                HomeWayFavouriteListFragment.newInstance(),
                "HomeWayFavouriteListFragment"
            )
            .commit()
    }
}
