/*
 * Stores the activity and fragment given to it and, on any settings change, has the activity
 * finish with the settings. attachActivity must run before onSettingsChanged, since viewActivity
 * is lateinit.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces

import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.ViewActivity

class InterfacePresenter : InterfaceContract.Presenter {

    lateinit var view: InterfaceContract.View

    lateinit var viewActivity: ViewActivity

    override fun detach() {

    }

    override fun onSettingsChanged() {
        viewActivity.finishWithSettings()
    }


    override fun attachActivity(viewActivity: ViewActivity) {
        this.viewActivity = viewActivity
    }

    override fun attachView(viewFragment: InterfaceContract.View) {
        this.view = viewFragment
    }
}
