package com.fennovo.taxi.driver.mvp.order.reamovalreason

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonFragment

/**
 * Asks the driver to explain the saved removal reason; RESULT_OK means the driver left the order.
 */
class RemovalReasonActivity : AuthorizedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_bill)
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_fragment_container, RemovalReasonFragment.newInstance())
                    .commit()
        }
    }
}
