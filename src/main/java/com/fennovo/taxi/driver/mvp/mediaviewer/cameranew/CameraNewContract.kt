/*
 * Pairs a view that shows timer text and a saved photo path with a presenter bound to it.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.cameranew

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface CameraNewContract {

    interface View: BaseView {
        fun showTimerText(time: String)
        fun showPhotoPath(photoPath: String)
    }

    interface Presenter: BasePresenter<View?>
}
