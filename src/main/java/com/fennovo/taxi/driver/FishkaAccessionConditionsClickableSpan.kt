/*
 * A clickable text span for the registration-discount screen; tapping it asks that view to open
 * its rules page. The view is held in a public property.
 */
package com.fennovo.taxi.driver

import android.text.style.ClickableSpan
import android.view.View
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.OkkoRegistrationDiscountContract

class FishkaAccessionConditionsClickableSpan(val view: OkkoRegistrationDiscountContract.View) : ClickableSpan() {

    override fun onClick(textView: View) {
        view.openRulesPage()
    }
}
