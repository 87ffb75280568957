/*
 * Shows a BillFragment in the frame_fragment_container of activity_bill, with the action bar
 * hidden.
 */
package com.fennovo.taxi.driver.mvp.bill

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment

class BillActivity : AuthorizedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        setContentView(R.layout.activity_bill)
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // only on a fresh start avoids placing a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_fragment_container, BillFragment())
                    .commit()
        }
    }
}
