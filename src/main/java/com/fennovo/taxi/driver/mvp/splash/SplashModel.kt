/*
 * Implements SplashContract.Model by combining injected device helpers, the DriverModuleImpl
 * store, a serialized location file and the NewWebService API. Every web service request
 * subscribes on the io scheduler and is wrapped in retryWhen with a RetryWithDelay, so callers get
 * an Observable that does no work until subscribed and resubscribes by that policy on failure.
 * fetchDriverByStoredId chains the stored driver id into the profile request. The other methods
 * pass calls through to a single helper or store.
 */
package com.fennovo.taxi.driver.mvp.splash

import android.util.Log
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse
import com.fennovo.datamodule.network.response.CountryResponse
import com.fennovo.datamodule.network.response.ReferenceInfoResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.VersionResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.modules.app.AppInfo
import com.fennovo.taxi.driver.modules.app.AppPlayServicesStatus
import com.fennovo.taxi.driver.modules.localization.TaxiLocale
import com.fennovo.taxi.driver.modules.localization.TaxiLocalization
import com.fennovo.taxi.driver.modules.location.TaxiLocation
import com.fennovo.taxi.driver.modules.migration.DataMigrator
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.CarClassesResponse
import com.fennovo.taxi.driver.network.response.ProfileResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class SplashModel(
    private val appInfo: AppInfo,
    private val taxiLocation: TaxiLocation,
    private val taxiLocale: TaxiLocale,
    private val taxiLocalization: TaxiLocalization,
    private val startupDataMigrator: DataMigrator,
    private val appPlayServicesStatus: AppPlayServicesStatus
) :  SplashContract.Model {
    /**
     * These texts are resolved once at construction, so later getters return the text from that
     * time, while getCountriesErrorMessage looks its text up on every call.
     */
    private val locationAlertMessage: String = DriverModuleImpl.getString(R.string.alert_location)
    private val zoneUnavailableMessage: String = DriverModuleImpl.getString(R.string.zone_service_unavailable_alert)
    private val versionCheckMessage: String = DriverModuleImpl.getString(R.string.check_version_unavailable_alert)


    /**
     * No subscribeOn is added here, unlike the web requests below, so threading is left to
     * DriverModuleImpl.driver and the subscriber.
     */
    override fun loadDriver(): Observable<Driver> {
        return DriverModuleImpl.driver
    }

    /**
     * A null result passes the nullable cast as null; a stored object of another type would throw
     * ClassCastException.
     */
    override fun getLocation(): Location? {
        return SerializationService.getInstance().getSerializedObject("file_reference_current_location") as Location?
    }

    override fun observeLocation(): Observable<Boolean> {
        return taxiLocation.observeLocationEnabled()
    }

    override fun getAppVersion(): String? {
        return appInfo.getAppVersion()
    }

    /**
     * Constant false, so any offline branch keyed on this value never runs with this model.
     */
    override fun isOfflineMode(): Boolean {
        return false
    }

    override fun observeLocationChanges(): Observable<android.location.Location> {
        // If an item is not a platform Location, the cast throws inside map and subscribers
        // receive it as onError.
        return taxiLocation.getLastKnownLocation().map { it as android.location.Location }
    }

    override fun getLocationAlertMessage(): String? {
        return locationAlertMessage
    }

    override fun getZoneUnavailableMessage(): String {
        return zoneUnavailableMessage
    }

    /**
     * Read on every call instead of being cached in a field like the other alert texts.
     */
    override fun getCountriesErrorMessage(): String {
        return DriverModuleImpl.getString(R.string.network_error_message)
    }

    override fun runDataMigration() {
        startupDataMigrator.migrate()
    }

    /**
     * Typed as Observable<*>, so items arrive as Any? and fetchDriverByStoredId casts them to
     * String.
     */
    fun getDriverIdObservable(): Observable<*> {
        return DriverModuleImpl.currentDriverId
    }

    override fun fetchDriverByStoredId() : Observable<Response<ProfileResponse>> {
        // Each emitted id starts its own profile request and flatMap merges the results, so two
        // emissions mean two concurrent requests; a non-String item makes the cast fail and the
        // stream error.
        return getDriverIdObservable().flatMap { s: Any? -> getDriverWithRetry(s as String) }
    }

    /**
     * Passes (2, 5000) to RetryWithDelay, as the version, zone, car type, reference and country
     * requests do; balance, location and settings pass (2, 2000).
     */
    fun getDriverWithRetry(id: String): Observable<Response<ProfileResponse>> {
        return NewWebService.getInstance().webService.getProfile(id).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 5000))
    }

    override fun checkAppVersion(): Observable<Response<VersionResponse>> {
        return NewWebService.getInstance().webService.versionStatus.subscribeOn(Schedulers.io()).
        retryWhen(RetryWithDelay(2, 5000))
    }

    override fun getAuthToken(): String? {
        return AuthService.getInstance().token
    }

    override fun saveDriverId(driverId: String) {
        DriverModuleImpl.saveCurrentDriverId(driverId)
    }




    /**
     * Uses the shorter (2, 2000) retry arguments, like sendCurrentLocation and fetchDriver.
     */
    override fun fetchDriverStatus(driverId: String): Observable<Response<BalanceResponse>> {
        return NewWebService.getInstance().webService.getBalance(driverId).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))
    }

    override fun saveDriver(driver: Driver) {
        DriverModuleImpl.applyDriverSettings(driver, false)
    }

    override fun fetchZoneForCoordinates(latitude: Double, longitude: Double): Observable<Response<ZoneContainerResponse>> {
        // Logs only the longitude, at debug level under the tag DEBUG, before building the search
        // request.
        Log.d("DEBUG", java.lang.Double.toString(longitude))
        return NewWebService.getInstance().webService
            .searchZones(latitude, longitude).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 5000))

    }

    override fun fetchRefInfo(): Observable<Response<ReferenceInfoResponse>> {
        return NewWebService.getInstance().webService.referenceInfo.subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 5000))
    }

    override fun fetchZoneCarTypes(zoneId: String): Observable<Response<CarClassesResponse>> {
        return NewWebService.getInstance().webService
            .getZoneCarTypes(zoneId).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 5000))
    }

    /**
     * Each resubscription triggered by the retry sends the same locationRequest object again.
     */
    override fun sendCurrentLocation(locationRequest: LocationRequest): Observable<*> {
        return NewWebService.getInstance().webService
            .updateLocation(locationRequest)
            .subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(2, 2000))
    }

    override fun fetchDriver(driverId: String): Observable<Response<SettingsResponse>> {
        return NewWebService.getInstance().webService.getSettings(driverId).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))
    }

    override fun isPlayServicesAvailable(): Boolean {
        return appPlayServicesStatus.isPlayServicesAvailable()
    }

    override fun fetchCountries(): Observable<Response<CountryResponse>> {
        return NewWebService.getInstance().webService.getCountries().subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 5000))
    }


    /**
     * Percent drops by 20 per entry in declaration order: percent = 100 − 20 × ordinal, so INITIAL
     * (ordinal 0) is 100F and REF_INFO_IS_FETCHED (ordinal 5) is 0F.
     */
    enum class ProgressStatus(val percent: Float) {
        INITIAL(100F), LOCALE_DATA_IS_FETCHED(80F), COUNTRIES_ARE_FETCHED(60F), LOCATION_IS_DETERMINED(40F), CITY_IS_DETERMINED(20F), REF_INFO_IS_FETCHED(0F)
    }

}
