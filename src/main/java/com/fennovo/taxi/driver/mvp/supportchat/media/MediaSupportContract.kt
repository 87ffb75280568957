/*
 * Defines the callbacks a media-upload screen gets for compression, progress and loading, plus a
 * presenter over a nullable view.
 */
package com.fennovo.taxi.driver.mvp.supportchat.media

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface MediaSupportContract {
    interface View : BaseView {
        fun onCompressionStarted()
        fun hideLoading()
        fun onVideoReady()
        fun updateProgress(progress: Int)
    }

    interface Presenter : BasePresenter<View?>
}
