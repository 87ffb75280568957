/*
 * Reads and writes the chosen navigator app directly on the UserService instance, so no state is
 * kept in this class itself.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator

import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.services.user.UserService

class NavigatorModel : NavigatorContract.Model {

    override fun getNavigatorApp(): NavigatorApp {
        return UserService.getInstance().navigatorApp
    }

    override fun setNavigatorApp(value: NavigatorApp) {
        UserService.getInstance().navigatorApp = value
    }
}
