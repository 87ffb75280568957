/*
 * MVP contract for the photo camera screen: the view shows a saved photo path and formatted timer
 * text.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photocamera

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface PhotoCameraContract {

    interface View : BaseView {
        fun showPhoto(path: String)
        fun showTimer(time: String)
    }

    interface Presenter : BasePresenter<View?>
}
