package com.fennovo.taxi.driver.mvp.home

import android.content.Intent
import android.os.Bundle
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import rx.Observable
import rx.schedulers.Schedulers

interface HomeScreenContract {
    interface View {
        fun setLoading(b: Boolean)
        fun showDialog()
        fun setRefreshing(active: Boolean)
        fun restoreState(bundle: Bundle)
        fun showTitle(title: String)
        fun showCounter(size: Int)
        fun showMessageRes(resId: Int)
        fun showMessage(msg: String)
        fun showName(name: String)
        fun hideLoading()
        fun showFavouritePlaces(place: List<FavouritePlace>)
        fun showAvatar(url: String)
        fun setVisible(visible: Boolean)
        fun startActivityIntent(intent: Intent)
        fun showSubtitle(subtitle: String)
        fun setChecked(autoAccept: Boolean)
        fun setOnlineChecked(set: Boolean)
        fun navigateToSettings()
        fun setAutoAcceptEnabled(enabled: Boolean)
        fun setNotificationsEnabled(enabled: Boolean)
        fun setWarningVisible(visible: Boolean)
    }

    interface Model {
        fun setOnlineStatus(set: Boolean)
        /**
         * Looks up the driver id, then sends the settings for that id. Both the lookup and the
         * request are subscribed on io, and nothing here moves results to the main thread.
         */
        fun updateSettings(setting: Setting): Observable<*> {
            return getDriverId().subscribeOn(Schedulers.io()).flatMap<Any?> { s ->
                val driverService = NewWebService.getInstance().webService
                driverService.updateSettings(s, setting).subscribeOn(Schedulers.io())
            }
        }

        fun getDriverId(): Observable<String>
        fun getStatusChangeWarning(): String

        /**
         * titleId is a translation key for DriverModuleImpl, not an Android resource id; use
         * getStringById for resource ids.
         */
        fun getLocalizedString(titleId: String): String {
            return DriverModuleImpl.localize(titleId)
        }

        fun isOnline(): Boolean
        fun clearStore()
        fun getStoreData(): Observable<*>
        /**
         * Resolves the driver id and calls stopWork with it, emitting that call's result.
         */
        fun loadDriverInfo(): Observable<*> {
            return getDriverId().subscribeOn(Schedulers.io()).flatMap<Any?> { s ->
                val driverService = NewWebService.getInstance().webService
                driverService.stopWork(s)
            }
        }

        fun getDriverObservable(): Observable<Driver>

        /**
         * Resolves the driver id and calls startWork with it, emitting that call's result.
         */
        fun loadDriverProfile(): Observable<*> {
            return getDriverId().subscribeOn(Schedulers.io()).flatMap<Any?> { s ->
                val driverService = NewWebService.getInstance().webService
                driverService.startWork(s)
            }
        }

        fun getDriverAvatar(): Observable<String>

        fun getStringById(id: Int): String {
            return DriverModuleImpl.getString(id)
        }

        fun saveSettings(settings: Setting)
    }

    interface Presenter
}
