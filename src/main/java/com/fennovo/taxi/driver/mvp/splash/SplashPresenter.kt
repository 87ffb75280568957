/*
 * Runs the driver app's splash startup as a chain of asynchronous steps, each of which updates the
 * view and starts the next on success. The main path is start, localization strings, version
 * check, countries, GPS status, location permission, location, zone, city reference data and zone
 * settings. A separate path, checkAuthAndLoadProfile, goes through loadDriverData,
 * updateDriverLocation and refreshDeviceToken, and ends on the home screen. Steps built on RxJava
 * 1 share one CompositeSubscription, which several steps clear before they start. Steps built on
 * RxJava 2 register their disposables with ReactiveUtils under this presenter. attach must run
 * before any other call, and detach releases both groups.
 */
package com.fennovo.taxi.driver.mvp.splash

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse
import com.fennovo.datamodule.network.response.CountryResponse
import com.fennovo.datamodule.network.response.ReferenceInfoResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.VersionResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModule
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.domain.update.UpdateApplicationUseCase
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.helper.isGoneError
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.CarClassesResponse
import com.fennovo.taxi.driver.network.response.ProfileResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.model.Version
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.ReferenceInfo
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.usecases.device.RefreshDeviceTokenUseCase
import com.dorrolor.domainmodule.usecases.internationalization.FetchLocalizationStringsUseCase
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase
import com.dorrolor.domainmodule.usecases.zone.SaveCurrentZoneUseCase
import com.dorrolor.domainmodule.usecases.zone.SaveZoneSettingsUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers as RxAndroidSchedulers
import io.reactivex.schedulers.Schedulers as RxSchedulers
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The use cases come in through the constructor, while view, model, the update use case and the
 * permissions provider arrive later through attach.
 */
class SplashPresenter(val refreshDeviceTokenUseCase: RefreshDeviceTokenUseCase,
                      private val saveCurrentZoneUseCase: SaveCurrentZoneUseCase,
                      private val saveZoneSettingsUseCase: SaveZoneSettingsUseCase,
                      private val fetchLocalizationStringsUseCase: FetchLocalizationStringsUseCase,
                      private val getFixedLocationOnUseCase: GetFixedLocationOnUseCase) : SplashContract.Presenter {

    /**
     * Points at the DriverModuleImpl object, which holds the cached country list, the selected
     * country and the car classes shared across these steps.
     */
    private val driverModule: DriverModule = DriverModuleImpl

    /**
     * Each read calls getSharedPreferences again through the application context, so every use
     * below works on the private "taxom" file.
     */
    private val preferences: SharedPreferences
        get() = TaxiApplication.getAppContext().getSharedPreferences("taxom",
                Context.MODE_PRIVATE)

    /**
     * These lateinit fields are set only in attach, so any presenter method that runs before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var view: SplashContract.View
    lateinit var model: SplashContract.Model
    lateinit var updateApplicationUseCase: UpdateApplicationUseCase
    lateinit var appPermissionsProvider: AppPermissionsProvider

    /**
     * This stays null until attach, and until then every `subscriptions?.` call in this class does
     * nothing.
     */
    private var subscriptions: CompositeSubscription? = null

    /**
     * Copies the zone's taximeter and search settings into preferences. Each value is committed by
     * its own edit().apply().
     */
    private fun applyZoneSettings(zoneSettings: ZoneSettingsDTO) {
        val radiuses = HashSet<String>()

        // SharedPreferences only stores string sets, so each radius is turned into a string, and
        // the HashSet drops repeats: radiuses 3, 5, 5 are stored as {"3", "5"}.
        for (radius in zoneSettings.searchRadiuses) {
            radiuses.add(radius.toString())
        }
        // putStringSet replaces the whole stored set rather than merging with the previous
        // radiuses.
        preferences.edit().putStringSet("search_radiuses", radiuses).apply()

        preferences.edit()
                .putFloat("taxom_min_tariff_distance",
                        zoneSettings.taximeterDistanceTariff.toFloat())
                .apply()

        preferences.edit()
                .putFloat("taxom_min_tariff_distance",
                        zoneSettings.taximeterDistanceTariff.toFloat())
                .apply()

        preferences.edit().putFloat("taxom_min_tariff_stay",
                zoneSettings.taximeterStayTariff.toFloat()).apply()

        preferences.edit().putFloat("taxom_min_distance",
                zoneSettings.minDistance.toFloat()).apply()

        preferences.edit().putBoolean("taxom_is_enabled", zoneSettings.isTaximeterEnabled).apply()
    }

    override fun attach(view: SplashContract.View,
                        model: SplashContract.Model,
                        updateApplicationUseCase: UpdateApplicationUseCase,
                        appPermissionsProvider: AppPermissionsProvider) {
        this.view = view
        this.model = model
        this.updateApplicationUseCase = updateApplicationUseCase
        this.appPermissionsProvider = appPermissionsProvider
        // RxUtils.renew receives the previous composite, so subscriptions is set up again each
        // time attach runs.
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun detach() {
        // Both mechanisms must be released: RxJava 1 requests live in subscriptions, and RxJava 2
        // use-case work is tracked by ReactiveUtils under this presenter.
        RxUtils.unsubscribe(subscriptions)
        ReactiveUtils.disposeFor(this)
    }

    override fun start() {
        // The app version is shown only in offline mode; the rest of start runs either way.
        if (model.isOfflineMode()) {
            view.showAppVersion(model.getAppVersion())
        }

        view.updateProgress(SplashModel.ProgressStatus.INITIAL.percent, false)
        // The data migration runs synchronously before the localization fetch, which starts the
        // whole splash chain.
        model.runDataMigration()
        fetchLocalizationStrings()
    }

    override fun hideSplash() {
        view.hideSplash()
    }

    override fun decideNextScreen() {
        // If the update intent cannot be resolved, the update-unavailable message is shown instead
        // of the store's update screen.
        if (updateApplicationUseCase.isIntentResolvable) {
            view.showUpdateScreen()
        } else {
            view.showUpdateUnavailable()
        }
    }

    override fun loadDriverData(driver: Driver) {
        // Clearing unsubscribes every RxJava 1 request still in flight while leaving the composite
        // usable for the new one.
        subscriptions?.clear()
        val balanceObservable = model.fetchDriverStatus(driver.id)
        val driverObservable = model.fetchDriver(driver.id)
        // zip emits a single pair only after both requests respond. If either fails, the error
        // handler runs instead.
        val driverDataObservable = Observable.zip(balanceObservable, driverObservable) { balanceResponse,
                                                                                                        driverResponse ->
            Pair(balanceResponse, driverResponse)
        }

        subscriptions?.add(driverDataObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responsePair ->
                    val balanceResponse = responsePair.first.body() as BalanceResponse?
                    val driverResponse = responsePair.second.body() as SettingsResponse?

                    if (balanceResponse != null && driverResponse != null) {
                        driver.accountBalance = balanceResponse.balance.balance
                        driver.setting = driverResponse.settings
                        model.saveDriverId(driver.id)
                        model.saveDriver(driver)
                        // Chains into updateDriverLocation, which clears subscriptions again and
                        // sends the stored location.
                        updateDriverLocation()
                    } else if (driverResponse?.code == 410) {
                        view.navigateToLogin()
                    } else {
                        view.showError(model.getZoneUnavailableMessage())
                    }
                }, { error ->
                    if (error.isGoneError()) {
                        view.navigateToLogin()
                    } else {
                        view.showError(model.getZoneUnavailableMessage())
                    }
                }))
    }

    override fun fetchVersion() {
        // This request is added without clearing subscriptions, so it runs alongside anything
        // already in flight.
        subscriptions?.add(model.checkAppVersion().observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            val version = response.body() as VersionResponse?

            if (version != null) {
                // A null body or any status not listed leaves the splash where it is. DENIED only
                // shows the version-denied dialog and goes no further.
                when (version.version.status) {
                    Version.VersionStatus.CURRENT -> proceedAfterVersionCheck()
                    Version.VersionStatus.LEGACY -> view.showVersionDialog()
                    Version.VersionStatus.DENIED -> view.showVersionDeniedDialog()
                    else -> {
                    }
                }
            }
        }, { error -> view.showError(error.message ?: error.toString()) }))
    }

    fun saveCurrentLocation(currentLocation: Location) {
        // The location is written to disk before the zone lookup, so it is kept even if the lookup
        // fails.
        SerializationService.getInstance().saveObject("file_reference_current_location", currentLocation)
        view.updateProgress(SplashModel.ProgressStatus.LOCATION_IS_DETERMINED.percent, true)
        // The clear also unsubscribes the location-change subscription that requestFixedLocation
        // may have added, so later fixes do not call this method again.
        subscriptions?.clear()

        subscriptions?.add(model.fetchZoneForCoordinates(currentLocation.latitude, currentLocation.longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val containerResponse = response.body() as ZoneContainerResponse?
                    if (containerResponse != null) {
                        if (containerResponse.code == 410) {
                            view.navigateToLogin()
                        } else if (containerResponse.zoneResponse?.zone != null) {
                            // The zone's countryId is matched against the list saved by
                            // loadCountries. If nothing matches, getDefaultCountry supplies the
                            // country.
                            val countryCodes = driverModule.countryList
                            val country = countryCodes.filter { it.id == containerResponse.zoneResponse.zone.countryId }.firstOrNull()

                            Observable.just(country)
                                    .flatMap { c -> if (c != null) Observable.just(c) else DriverModuleImpl.getDefaultCountry() }
                                    .subscribe({ countryItem ->
                                        saveCurrentZone(containerResponse.zoneResponse.zone)
                                        driverModule.saveCountry(countryItem)
                                        CurrencyHelper.getInstance().currency = countryItem.currency
                                        CurrencyHelper.getInstance().isPrefix = countryItem.isPrefix
                                    }, {
                                        error ->
                                        if (error.isGoneError()) {
                                            view.navigateToLogin()
                                        } else {
                                            view.showError(model.getZoneUnavailableMessage())
                                            view.updateProgress(SplashModel.ProgressStatus.CITY_IS_DETERMINED.percent, true)
                                            loadCityReferenceData(containerResponse.zoneResponse.zone)
                                        }
                                    })
                        } else {
                            // A response without a zone only dismisses the network error, and the
                            // chain stops here. A null body does nothing at all.
                            view.dismissNetworkError()
                        }
                    }

                }, { error: Throwable ->
                    if (error.isGoneError()) {
                        view.navigateToLogin()
                    } else {
                        view.showError(model.getZoneUnavailableMessage())
                    }
                }))
    }

    override fun saveCurrentZone(zone: Zone) {
        // Success and failure take the same path, so a zone that fails to persist still moves the
        // splash on to reference data.
        val disposable = saveCurrentZoneUseCase.buildUseCaseCompletable(SaveCurrentZoneUseCase.Params(zone))
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe({
                    view.updateProgress(SplashModel.ProgressStatus.CITY_IS_DETERMINED.percent, true)
                    loadCityReferenceData(zone)
                }
                ) { error ->
                    view.updateProgress(SplashModel.ProgressStatus.CITY_IS_DETERMINED.percent, true)
                    loadCityReferenceData(zone)
                }

        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun updateDriverLocation() {
        // Clearing here cancels any RxJava 1 request left over from loadDriverData before the
        // location is sent.
        subscriptions?.clear()
        // The driver delivered below comes from loadDriver, which runs after the location is sent.
        // Success and failure both refresh the device token, and that step shows the home
        // screen.
        subscriptions?.add(model.sendCurrentLocation(LocationRequest(model.getLocation()))
                .flatMap { response -> model.loadDriver() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ driver ->
                    view.onDriverDataLoaded(!TextUtils.isEmpty(model.getAuthToken()),
                            driver.setting.isAutosnapEnabled || driver.setting.isRobotEnableAlways)
                    refreshDeviceToken()
                }, { error ->
                    view.onDriverDataLoaded(!TextUtils.isEmpty(model.getAuthToken()), false)
                    refreshDeviceToken()
                }))
    }

    override fun loadCountries() {
        // A null body saves nothing and shows no error, so the chain stops without feedback.
        subscriptions?.clear()
        subscriptions?.add(model.fetchCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val countryResponse = response.body() as CountryResponse?
                    if (countryResponse != null) {
                        driverModule.saveCountryList(countryResponse.countries)
                        view.updateProgress(SplashModel.ProgressStatus.COUNTRIES_ARE_FETCHED.percent, true)
                        observeGpsStatus()
                    }
                }, { error ->
                    view.showError(model.getCountriesErrorMessage())
                }))
    }

    override fun observeGpsStatus() {
        // When location is unavailable, the maintenance screen is shown. Errors are only printed.
        model.observeLocation().subscribe({ canGetLocation ->
            if (canGetLocation) {
                // SDK exactly 29 starts the animation. SDK 30 and above goes to city selection.
                // SDK 28 and below asks for the location permission.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    view.startAnimation()
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    view.navigateToCitySelection()
                } else {
                    requestLocationPermission()
                }
            } else {
                view.showMaintenance()
            }

        }, { it.printStackTrace() })
    }

    override fun proceedAfterVersionCheck() {
        // Without Play services nothing happens. Otherwise resetDriverModule runs right after the
        // country request is subscribed, before it responds.
        if (model.isPlayServicesAvailable()) {
            loadCountries()
            model.resetDriverModule()
        }
    }

    fun refreshDeviceToken() {
        // The home screen is shown whether or not the token refresh succeeds.
        val disposable = refreshDeviceTokenUseCase.buildUseCaseCompletable(RefreshDeviceTokenUseCase.Params(DriverModuleImpl.currentDriverIdSingle))
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe({ view.showHomeScreen()
                    }) { error: Throwable ->
                    view.showHomeScreen() }
        // The disposable is registered under this presenter, so detach can cancel a refresh still
        // running.
        ReactiveUtils.addDisposable(this, disposable)
    }

    fun loadCityReferenceData(zone: Zone) {
        // This step does not clear subscriptions. It waits for both the reference info and the
        // zone's car classes through zip.
        subscriptions?.add(Observable.zip(model.fetchRefInfo(),
                model.fetchZoneCarTypes(zone.id ?: ""))
        { refInfoResponse, carClassesResponse -> Pair(refInfoResponse, carClassesResponse) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responsePair ->
                    val refInfoResponse = responsePair.first.body() as ReferenceInfoResponse?
                    val carClassesResponse = responsePair.second.body() as CarClassesResponse?

                    if (refInfoResponse != null && carClassesResponse != null) {
                        val info: ReferenceInfo = refInfoResponse.referenceInfo
                        SerializationService.getInstance().saveObject("file_reference_info", info)
                        val zoneSettings: ZoneSettingsDTO = info.zoneSettingsDTO
                        // The media data from the reference info is copied onto the zone settings
                        // before they are persisted.
                        zoneSettings.mediaData = info.additMediaData
                        // When the zone id is null, the subscriber returns early: nothing is saved
                        // and onReferenceInfoLoaded is never reached.
                        saveZoneSettings(zoneSettings, carClassesResponse.carClasses, zone.id ?: return@subscribe)
                    } else if (refInfoResponse?.code == 410) {
                        view.navigateToLogin()
                    } else {
                        view.showError(model.getZoneUnavailableMessage())
                    }
                }, { error ->
                    if (error.isGoneError()) {
                        view.navigateToLogin()
                    } else {
                        view.showError(model.getZoneUnavailableMessage())
                    }
                }))
    }

    /**
     * Preferences are written only if the use case succeeds. Car classes are saved and completion
     * is reported either way, so a failed save still ends the splash chain.
     */
    override fun saveZoneSettings(zoneSettings: ZoneSettingsDTO, carClasses: List<CarClass>, zoneId: String) {
        val disposable: Disposable = saveZoneSettingsUseCase
                .buildUseCaseCompletable(SaveZoneSettingsUseCase.Params(zoneSettings, zoneId))
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe({
                    applyZoneSettings(zoneSettings)
                    driverModule.saveCarClasses(carClasses)
                    view.onReferenceInfoLoaded(SplashModel.ProgressStatus.REF_INFO_IS_FETCHED.percent)
                }) { error ->
                    driverModule.saveCarClasses(carClasses)
                    view.onReferenceInfoLoaded(SplashModel.ProgressStatus.REF_INFO_IS_FETCHED.percent)
                }

        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun fetchLocalizationStrings() {
        // The value stored under "app_version" is compared with the same literal that a successful
        // fetch writes back.
        val locale = preferences.getString("app_version", "")
        view.showLocalizationLoading()

        // The flag is true unless that literal is already stored. After the first success, later
        // starts pass false, and a failed fetch leaves the flag true for the next try.
        val disposable: Disposable = fetchLocalizationStringsUseCase.buildUseCaseCompletable(FetchLocalizationStringsUseCase.Params(locale != "72501"))
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe({
                    view.updateProgress(SplashModel.ProgressStatus.LOCALE_DATA_IS_FETCHED.percent, true)
                    preferences.edit().putString("app_version", "72501").apply()
                    // The version check starts only after the localization strings load. An error
                    // here shows the localization error and stops the chain.
                    fetchVersion()
                }
                ) { error: Throwable -> view.showLocalizationError() }
        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun requestFixedLocation() {
        val disposable: Disposable = getFixedLocationOnUseCase
                .buildUseCaseSingle(GetFixedLocationOnUseCase.Params())
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe({ fixedLocationOn ->
                    if (fixedLocationOn.active) {
                        saveCurrentLocation(Location(fixedLocationOn.fixedCoordinates.latitude, fixedLocationOn.fixedCoordinates.longitude))
                    } else {
                        // Otherwise live location changes are observed. Each emitted fix goes to
                        // saveCurrentLocation, which clears subscriptions and so ends this
                        // subscription.
                        subscriptions?.add(model.observeLocationChanges()
                                .defaultIfEmpty(null)
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribeOn(Schedulers.io())
                                ?.subscribe({ location -> saveCurrentLocation(Location(location.latitude, location.longitude)) }, { view.showRetry(driverModule.getString(R.string.location_try_later)) }))
                    }
                }, { view.showRetry(driverModule.getString(R.string.location_try_later)) })

        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun requestLocationPermission() {
        // A denied permission shows the denied screen. Errors reach an empty handler and leave the
        // splash unchanged.
        appPermissionsProvider.requestPermissionsIfNotGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({ granted ->
                    if (granted) {
                        requestFixedLocation()
                    } else {
                        view.showLocationPermissionDenied()
                    }
                }) { }
    }

    override fun checkAuthAndLoadProfile() {
        // A null or empty auth token skips the profile request and goes straight to the main
        // screen.
        if (model.getAuthToken().isNullOrEmpty()) {
            view.navigateToMain()
        } else {
            subscriptions?.add(model.fetchDriverByStoredId()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val profile = response.body() as ProfileResponse?
                        if (profile != null) {
                            // Only code 0 continues with the returned user. A null body does
                            // nothing, and any other code or error goes to the main screen.
                            if (profile.code == 0) {
                                loadDriverData(profile.user)
                            } else {
                                view.navigateToMain()
                            }
                        }
                    }, { error ->
                        view.navigateToMain()
                    }))
        }
    }
}
