/*
 * Presenter for the permission fragment: attach keeps the view, and detach passes the presenter to
 * ReactiveUtils.disposeFor.
 */
package com.fennovo.taxi.driver.mvp.permission.detail

import com.fennovo.taxi.driver.ReactiveUtils

class PermissionPresenter : PermissionContract.Presenter {
    var view: PermissionContract.View? = null
    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    override fun attach(view: PermissionContract.View) {
        this.view = view
    }
}
