package com.fennovo.taxi.driver.mvp.terms

/**
 * Contract for the terms screen; View and Presenter declare no members.
 */
interface TermsContract {
    interface View

    interface Presenter
}
