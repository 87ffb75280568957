/*
 * MVP contract for the removal-reason screen: the presenter pushes a loaded reason and a finished
 * removal to the view, which it accepts as nullable.
 */
package com.fennovo.taxi.driver.mvp.order.reamovalreason.detail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.removeorder.RemoveReason

interface RemovalReasonContract {
    interface View : BaseView {
        fun showRemovalReason(removalReason: RemoveReason)

        fun finishWithSuccess()
    }

    interface Presenter : BasePresenter<View?>
}
