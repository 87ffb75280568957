/*
 * Presenter for the terms screen; it adds no members to TermsContract.Presenter.
 */
package com.fennovo.taxi.driver.mvp.terms

class TermsPresenter : TermsContract.Presenter
