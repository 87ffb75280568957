/*
 * Empty MVP contract for the permission screen; Presenter binds to View.
 */
package com.fennovo.taxi.driver.mvp.permission.detail

import com.fennovo.taxi.driver.base.BasePresenter

interface PermissionContract {
    interface View

    interface Presenter: BasePresenter<View>
}
