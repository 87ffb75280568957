/*
 * Declares the navigator screen's roles: the view shows allowed codes and a selection, and the
 * model reads and writes the chosen NavigatorApp.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator

import com.fennovo.taxi.driver.model.NavigatorApp

interface NavigatorContract {

    interface View {

        fun showNavigators(navigatorArr: Array<Int>,
                           selectedType: Int
        )
    }

    interface Presenter {

    }

    interface Model {

        fun getNavigatorApp(): NavigatorApp

        fun setNavigatorApp(navigatorApp: NavigatorApp)
    }
}
