package com.fennovo.taxi.driver.mvp.order.editRoute

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment

/**
 * Hosts the route editor of the current order; the place pickers replace it in the same
 * container.
 */
class EditRouteActivity : AuthorizedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_home_way)
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, EditRouteFragment.newInstance(), "EditRouteFragment")
                    .commit()
        }
    }
}
