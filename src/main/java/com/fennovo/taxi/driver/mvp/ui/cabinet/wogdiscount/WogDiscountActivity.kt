/*
 * Shows WogDiscountFragment in a full-screen activity. It hides the action bar, sets the layout
 * and puts a new fragment into the container.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountFragment

class WogDiscountActivity : AuthorizedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.supportActionBar?.hide()
        setContentView(R.layout.activity_discount)

        // replace keeps a single fragment in fragmentContainer, and this runs on every onCreate.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, WogDiscountFragment.newInstance(), "WogDiscountFragment")
            .commit()
    }
}
