/*
 * Declares the three roles of the startup screen: View takes display and navigation commands,
 * Model exposes network requests as RxJava Observables plus local reads and writes, and Presenter
 * runs the sequence between them. Presenter.attach hands over the view, the model, an update use
 * case and a permissions provider, and the other Presenter methods take no such parameters, so
 * they work on what attach received. SplashModel below implements Model.
 */
package com.fennovo.taxi.driver.mvp.splash

import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse
import com.fennovo.datamodule.network.response.CountryResponse
import com.fennovo.datamodule.network.response.ReferenceInfoResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.VersionResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.domain.update.UpdateApplicationUseCase
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.CarClassesResponse
import com.fennovo.taxi.driver.network.response.ProfileResponse
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Zone
import retrofit2.Response
import rx.Observable

interface SplashContract {
    /**
     * Commands the presenter sends to the screen; progress travels as Float percent values through
     * setProgressPercent, updateProgress and onReferenceInfoLoaded.
     */
    interface View {
        fun showSplash()
        fun navigateToLogin()
        fun navigateToMain()
        fun showMaintenance()
        fun showError(msg: String)
        fun startAnimation()
        fun showUpdateScreen()
        fun navigateToCitySelection()
        fun dismissNetworkError()
        fun showZoneUnavailable(message: String)
        fun finishActivity()
        fun showVersionDeniedDialog()
        fun showNoInternet()
        fun showRetry()

        fun setProgressPercent(progressPercent: Float)
        fun showVersionDialog()
        fun showHomeScreen()
        fun updateProgress(percent: Float, animate: Boolean)
        /**
         * Starts the location service; the first flag also connects the web socket, the second
         * starts the autosnap service.
         */
        fun startServices(webSocket: Boolean, autosnap: Boolean)
        fun showVersionMessage(message: String)
        fun showPlayServicesError()
        fun hideSplash()
        /**
         * Reports two separate flags once driver data arrives: whether the driver is authorized
         * and whether autosnap is on, the same concern as the second flag of startServices.
         */
        fun onDriverDataLoaded(authorized: Boolean, autosnapEnabled: Boolean)
        fun onReferenceInfoLoaded(percent: Float)
        fun showAppVersion(version: String?)
        fun showLocalizationLoading()
        fun showLocalizationError()
        fun showLocationPermissionDenied()
        fun showUpdateUnavailable()
        /**
         * Overload of showRetry that carries text to display; the parameterless form has none.
         */
        fun showRetry(message: String)
    }

    /**
     * Network calls emit the Retrofit response of their request.
     */
    interface Model {
        /**
         * The wildcard type lets callers subscribe for completion or error without depending on
         * the response body type.
         */
        fun sendCurrentLocation(locationRequest: LocationRequest): Observable<*>
        fun fetchDriver(driverId: String): Observable<Response<SettingsResponse>>
        /**
         * Nullable, so an absent token comes back as null.
         */
        fun getAuthToken(): String?
        fun saveDriverId(driverId: String)
        fun fetchDriverStatus(driverId: String) : Observable<Response<BalanceResponse>>
        /**
         * Takes no id; in SplashModel the stored driver id is resolved first and then fed to the
         * profile request.
         */
        fun fetchDriverByStoredId() : Observable<Response<ProfileResponse>>
        fun saveDriver(driver: Driver)
        fun fetchZoneForCoordinates(latitude: Double, longitude: Double): Observable<Response<ZoneContainerResponse>>
        fun fetchZoneCarTypes(zoneId: String): Observable<Response<CarClassesResponse>>
        fun isPlayServicesAvailable(): Boolean
        fun checkAppVersion(): Observable<Response<VersionResponse>>
        fun getAppVersion(): String?
        fun isOfflineMode(): Boolean
        fun fetchCountries(): Observable<Response<CountryResponse>>
        fun fetchRefInfo(): Observable<Response<ReferenceInfoResponse>>
        fun loadDriver(): Observable<Driver>
        fun runDataMigration()
        /**
         * Uses the platform Location type, written out in full because the domain Location
         * imported above is what getLocation returns.
         */
        fun observeLocationChanges(): Observable<android.location.Location>
        fun getLocation(): Location?
        fun getLocationAlertMessage(): String?
        fun getZoneUnavailableMessage(): String
        fun getCountriesErrorMessage(): String

        /**
         * Default body, inherited unless an implementer overrides it; it only deletes old
         * notifications through DriverModuleImpl.
         */
        fun resetDriverModule() {
            DriverModuleImpl.deleteOldNotifications()
        }

        /**
         * Emits Booleans rather than positions; SplashModel forwards the location-enabled state
         * here, which is separate from the position stream of observeLocationChanges.
         */
        fun observeLocation(): Observable<Boolean>
    }

    interface Presenter {
        /**
         * Receives every collaborator at once, and the parameterless methods below rely on what it
         * stored.
         */
        fun attach(view: View, model: Model, updateApplicationUseCase: UpdateApplicationUseCase,
                   appPermissionsProvider: AppPermissionsProvider)
        fun detach()
        fun start()
        fun hideSplash()
        fun decideNextScreen()
        fun loadDriverData(driver: Driver)
        fun fetchVersion()
        fun saveCurrentZone(zone: Zone)
        fun updateDriverLocation()
        fun loadCountries()
        fun observeGpsStatus()
        fun proceedAfterVersionCheck()
        fun saveZoneSettings(zoneSettings: ZoneSettingsDTO, carClasses: List<CarClass>, zoneId: String)
        fun fetchLocalizationStrings()
        fun requestFixedLocation()
        fun requestLocationPermission()
        fun checkAuthAndLoadProfile()
    }

}
