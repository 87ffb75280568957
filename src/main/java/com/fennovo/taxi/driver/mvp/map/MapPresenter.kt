/*
 * Keeps the view passed to attachView and does nothing else with it.
 */
package com.fennovo.taxi.driver.mvp.map

import javax.inject.Inject

class MapPresenter @Inject constructor() : MapContract.Presenter {

    /**
     * Reading this before attachView throws.
     */
    lateinit var view: MapContract.View

    fun attachView(view: MapContract.View) {
        this.view = view
    }
}
