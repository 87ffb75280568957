/*
 * Hosts the discount screen by hiding the action bar and placing one OkkoDiscountFragment, tagged
 * with its class name, in the fragment container.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountFragment

class OkkoDiscountActivity : AuthorizedComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_discount)
        // This fragment is not added to the back stack, so Back closes the activity.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                OkkoDiscountFragment.newInstance(),
                "OkkoDiscountFragment"
            )
            .commit()
    }
}
