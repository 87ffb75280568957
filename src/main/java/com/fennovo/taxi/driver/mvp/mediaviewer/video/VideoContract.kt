/*
 * MVP contract for the video screen, adding nothing to the base view and presenter.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.video

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface VideoContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View?>
}
