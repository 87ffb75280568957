/*
 * A clickable text span that, when tapped, asks the discount detail view to show its rules.
 */
package com.fennovo.taxi.driver

import android.text.style.ClickableSpan
import android.view.View
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountContract

class FishkaConditionsClickableSpan(val view: OkkoDiscountContract.View) : ClickableSpan() {

    override fun onClick(textView: View) {
        view.showRules()
    }
}
