/*
 * Holds the video screen's view reference between attach calls. detach disposes the subscriptions
 * ReactiveUtils has registered for this presenter and leaves the view reference as it is.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.video

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.usecases.media.GetBitmapFromUrlUseCase

class VideoPresenter constructor(private val getBitmapFromUrlUseCase: GetBitmapFromUrlUseCase) : VideoContract.Presenter {
    
    private var view: VideoContract.View? = null

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    override fun attach(view: VideoContract.View?) {
        this.view = view
    }
}
