/*
 * Contract between the debug screen and its presenter: the presenter pushes connection status and
 * location text through View.
 */
package com.fennovo.taxi.driver.debug.detail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface DebugContract {
    interface View : BaseView {
        fun setFcmStatus(enabled: Boolean)
        fun setSocketStatus(enabled: Boolean)
        fun setCurrentLocation(location: String)
        fun setLastSentLocation(location: String)
    }

    /**
     * Adds nothing beyond BasePresenter, so callers use attach and detach.
     */
    interface Presenter : BasePresenter<DebugContract.View> {

    }
}
