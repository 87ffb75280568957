package com.fennovo.taxi.driver.mvp.permission.detail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

/**
 * Groups the View and Presenter types for the permission screen.
 */
interface PermissionContract {
    interface View: BaseView {
    }

    interface Presenter: BasePresenter<View>
}
