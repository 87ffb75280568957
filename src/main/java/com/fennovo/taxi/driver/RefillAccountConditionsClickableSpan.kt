/*
 * A clickable text span for the refill-account screen; tapping it asks the view to hide the refill
 * form.
 */
package com.fennovo.taxi.driver

import android.text.style.ClickableSpan
import android.view.View
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountContract

class RefillAccountConditionsClickableSpan(private val view: RefillAccountContract.View) : ClickableSpan() {

    override fun onClick(textView: View) {
        view.hideRefillForm()
    }
}
