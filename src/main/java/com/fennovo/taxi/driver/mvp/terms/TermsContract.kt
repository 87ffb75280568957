package com.fennovo.taxi.driver.mvp.terms

/**
 * Contract for the terms screen; only the View declares a member.
 */
interface TermsContract {
    interface View {
        fun showTerms(url: String?)
    }

    interface Presenter
}
