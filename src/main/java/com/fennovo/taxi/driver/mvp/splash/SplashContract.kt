package com.fennovo.taxi.driver.mvp.splash

import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import rx.Observable

/**
 * Contract between the splash screen and its model.
 */
interface SplashContract {
    interface View {
        fun showSplash()
        fun navigateToLogin()
        fun navigateToMain()
        fun showMaintenance()
        fun showError(msg: String)
        fun startAnimation()
        fun showPermissionScreen()
        fun navigateToCitySelection()
        fun finishActivity()
        fun showZoneUnavailable(message: String?)
        fun showNoInternet()
        fun showLoading()
        fun hideLoading()
        fun showRetry()

        fun setProgressPercent(progressPercent: Float)
        fun showVersionDialog()
        fun showProgress()
        fun hideProgress()
        fun updateProgress(percent: Float, animate: Boolean)
        /**
         * The first flag is for the change-store button.
         */
        fun setButtonsEnabled(changeStoreButtonIsEnabled: Boolean, v: Boolean)
        fun showVersionMessage(message: String?)
    }

    /**
     * Calls return untyped observables, so callers must cast what is emitted.
     */
    interface Model {
        fun sendCurrentLocation(locationRequest: LocationRequest): Observable<*>
        fun fetchDriver(driverId: String): Observable<*>
        fun getAuthToken(): String?
        fun saveDriverId(driverId: String)
        fun fetchDriverStatus(driverId: String) : Observable<*>
        fun fetchDriverByStoredId() : Observable<*>
        fun saveDriver(driver: Driver)
        fun fetchZoneForCoordinates(latitude: Double, longitude: Double): Observable<*>
        fun fetchZone(zoneId: String): Observable<*>
        fun isPlayServicesAvailable(): Boolean
        fun checkAppVersion(): Observable<*>
        fun getAppVersion(): String?
        fun isOfflineMode(): Boolean
        fun fetchCountries(): Observable<*>
        fun fetchRefInfo(): Observable<*>
        fun loadLocaleData(): Observable<*>
        fun runDataMigration()
        fun observeLocationChanges(): Observable<*>
        fun getLocation(): Location?
        fun getLocationAlertMessage(): String?
        fun getZoneUnavailableMessage(): String?

        fun resetDriverModule() {
            // Default reset only deletes old notifications; implementations may do more.
            DriverModuleImpl.deleteOldNotifications()
        }

        fun observeLocation(): Observable<*>
    }

    /**
     * Declares no methods yet.
     */
    interface Presenter {

    }

}
