/*
 * Groups the home screen's View, Model and Presenter interfaces. The presenter is attached to a
 * view and a model. It reads settings, online status, orders, avatar and strings from the model
 * and pushes the results to view callbacks. The Model interface has default methods for the server
 * calls. Each one waits for getDriverId to emit, then calls the shared web service with that id,
 * so implementers supply only the local data sources.
 */
package com.fennovo.taxi.driver.mvp.home

import android.content.Intent
import android.os.Bundle
import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

interface HomeScreenContract {
    interface View {
        fun setLoading(b: Boolean)
        fun showDialog()
        fun setRefreshing(active: Boolean)
        fun restoreState(bundle: Bundle?)
        fun showMessage(message: String?)
        fun showCounter(size: Int)
        fun showSupportMessagesCount(count: Int)
        fun showTitle(title: String?)
        fun showName(name: String)
        fun showToast(message: String?)
        fun hideLoading()
        fun closeScreen()
        fun showFavouritePlaces(place: List<FavouritePlace>)
        fun showStatusChangeWarning(message: String)
        fun setVisible(visible: Boolean)
        fun setAutosnapEnabled(isOnline: Boolean)
        fun startActivityIntent(intent: Intent?)
        fun showAvatar(url: String?)
        fun setChecked(autoAccept: Boolean)
        fun setOnlineChecked(set: Boolean)
        fun navigateToSettings()
        fun setAutoAcceptEnabled(enabled: Boolean)
        fun setNotificationsEnabled(enabled: Boolean)
        fun showOnlineStatus(online: Boolean)
    }

    /**
     * HomeScreenModel implements the abstract members. The defaults reach NewWebService and
     * DriverModuleImpl directly and cannot be swapped by an implementation unless it overrides
     * them.
     */
    interface Model {
        fun setOnlineStatus(set: Boolean)
        /**
         * Subscribes on the io scheduler and waits for a driver id. flatMap then turns every id
         * emitted into one settings request and merges their responses into a single stream.
         */
        fun updateSettings(setting: Setting): Observable<Response<SettingsResponse>> {
            return getDriverId().subscribeOn(Schedulers.io()).flatMap { s ->
                val driverService = NewWebService.getInstance().webService
                // This inner subscribeOn makes the request itself subscribe on io, whatever thread
                // the id was emitted on.
                driverService.updateSettings(s, setting).subscribeOn(Schedulers.io())
            }
        }

        fun getDriverId(): Observable<String>
        fun getStatusChangeWarning(): String

        /**
         * titleId is a lookup key that DriverModuleImpl resolves to display text, not the text
         * itself.
         */
        fun getLocalizedString(titleId: String): String {
            return DriverModuleImpl.localize(titleId)
        }

        fun isOnline(): Boolean
        fun clearStore()
        fun getStoreData(): Observable<Order?>
        /**
         * Unlike updateSettings, the inner stopWork request has no subscribeOn of its own. Its
         * thread depends on where the id is emitted and on the service's call adapter.
         */
        fun stopWork(): Observable<Response<BaseResponse>> {
            return getDriverId().subscribeOn(Schedulers.io()).flatMap { s ->
                val driverService = NewWebService.getInstance().webService
                driverService.stopWork(s)
            }
        }

        fun getDriverObservable(): Observable<Setting>

        /**
         * Results are wrapped in Retrofit Response, so a non-2xx reply arrives as a normal
         * emission whose status the caller must check, not as an error.
         */
        fun startWork(): Observable<Response<BaseResponse>> {
            return getDriverId().subscribeOn(Schedulers.io()).flatMap { s ->
                val driverService = NewWebService.getInstance().webService
                driverService.startWork(s)
            }
        }

        fun getDriverAvatar(): Observable<String>

        /**
         * Resolves an Android string resource id, unlike getLocalizedString, which takes a string
         * key.
         */
        fun getStringById(id: Int): String {
            return DriverModuleImpl.getString(id)
        }

        fun saveSettings(settings: Setting)
    }

    interface Presenter {
        fun attach(view: View, model: Model)
        fun loadAvatar()
        fun updatePageSettings(pageTitleId: String, skipRefresh: Boolean)
        fun openMenuItem(menuId: String)
        fun refreshOnlineData()
        fun loadOnlineStatus()
        fun refreshSettings(silent: Boolean)
        fun observeHomeFilterSettings()
        fun handleAutosnapSetting()
        fun sendReview(lastOrder: Order, rating: Float, comment: String)
        fun loadFavouritePlaces(selectFirst: Boolean)
        fun enableHomeFilterForPlace(place: FavouritePlace)
        fun loadSupportUnreadCount()
        fun registerEventBus()
        fun unregisterEventBus()
        fun handleIntent(intent: Intent?)
    }
}
