/*
 * A clickable text span that, when tapped, asks the phone-auth view to open a browser.
 */
package com.fennovo.taxi.driver

import android.text.style.ClickableSpan
import android.view.View
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneContract

class AuthPhonePrivacyPolicyClickableSpan(private val view: AuthPhoneContract.View) : ClickableSpan() {

    override fun onClick(textView: View) {
        view.openBrowser()
    }
}
