/*
 * Declares the interface-settings presenter, which takes an activity and a fragment view and
 * reacts to a changed setting; Model and View declare no members.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces

import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.ViewActivity

interface InterfaceContract {

    interface Model {

    }

    interface View {

    }

    interface Presenter {

        fun detach()

        fun onSettingsChanged()

        fun attachActivity(viewActivity: ViewActivity)

        fun attachView(viewFragment: View)
    }
}
