/*
 * Only stores the attached view; detach does nothing, so PhotoFragment clears view itself.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photo

class PhotoPresenter : PhotoContract.Presenter {
    var view: PhotoContract.View? = null

    override fun attach(view: PhotoContract.View?) {
        this.view = view
    }

    override fun detach() {
    }
}
