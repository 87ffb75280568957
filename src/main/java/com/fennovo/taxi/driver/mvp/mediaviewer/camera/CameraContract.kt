/*
 * Declares the camera view, which receives formatted timer text, and a presenter contract that
 * attaches a nullable view.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface CameraContract {
    interface View : BaseView {
        fun showTimer(time: String)
    }

    interface Presenter : BasePresenter<View?>
}
