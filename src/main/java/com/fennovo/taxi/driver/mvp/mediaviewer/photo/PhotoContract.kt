/*
 * Contract for the photo viewer; its view adds nothing beyond BaseView's members.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photo

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface PhotoContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View?>
}
