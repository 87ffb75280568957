/*
 * Drives the driver's personal cabinet screen once attach has stored the view and model and
 * created the main subscription holder. subscribeToDriverUpdates caches the current driver, and
 * cancelDriverWork needs that cached driver. cancelDriverWork calls the cancel use case and then
 * reads one order update: an active order shows an error; otherwise the driver goes offline and
 * the screen closes, after first saving a disabled home filter through refreshDriver when needed.
 * RxJava 1 work goes into two CompositeSubscriptions, and RxJava 2 work is registered with
 * ReactiveUtils under this presenter. unsubscribe releases all of it.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.usecases.driver.CancelDriverWorkUseCase
import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * Personal cabinet fragment presenter implementation.
 */

class PersonalCabinetPresenter(private val cancelDriverWorkUseCase: CancelDriverWorkUseCase,
            private val disableHomeSearchUseCase: DisableHomeSearchUseCase,
            private val getSavedZoneUseCase: GetZoneSettingsUseCase
) : PersonalCabinetContract.Presenter  {

    /**
     * Set only by attach; because both fields are lateinit, any callback that reaches view or
     * model before attach throws.
     */
    lateinit var view: PersonalCabinetContract.View
    lateinit var model: PersonalCabinetContract.Model
    /**
     * Latest driver from subscribeToDriverUpdates; cancelDriverWork does nothing while this is
     * still null.
     */
    private var driver: Driver? = null
    /**
     * Stays null when loadZoneSettings fails, because the error path refreshes the buttons without
     * setting it.
     */
    var zoneSettings: ZoneSettingsDTO? = null
    private var subscriptions: CompositeSubscription? = null
    /**
     * Kept separate so that refreshDriver can reset its own stream without cancelling the screen's
     * other subscriptions.
     */
    private var driverSubscriptions: CompositeSubscription? = null

    /**
     * Releases both RxJava 1 holders and every Disposable registered under this presenter with
     * ReactiveUtils.
     */
    fun unsubscribe() {
        RxUtils.unsubscribe(subscriptions)
        RxUtils.unsubscribe(driverSubscriptions)
        ReactiveUtils.disposeFor(this)
    }

    private fun refreshDriver() {
        // Renewing and then clearing leaves at most one driver stream from this method live, so a
        // second call replaces the first.
        driverSubscriptions = RxUtils.renew(driverSubscriptions)
        driverSubscriptions?.clear()
        driverSubscriptions?.add(
            DriverModuleImpl.driver
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    Action1 { driver ->
                        driver.setting.isOrdersHomeFilterEnabled = false
                        driver.setting.homeFilterPlaceId = null
                        val id = driver.id
                        val driverSettingInfo = driver.setting
                        // The emitted driver's setting is saved with the filter already off and
                        // the place cleared; once the save completes, the driver goes offline just
                        // as on the plain path of cancelDriverWork.
                        val disposable: Disposable = disableHomeSearchUseCase.buildUseCaseCompletable(DisableHomeSearchUseCase.Params(id, driverSettingInfo))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    StoreModel.clearOrders()
                                    setOnlineStatus(false)
                                    view.closeScreen()
                                }, { }
                                )
                        ReactiveUtils.addDisposable(this, disposable)
                    },
                    Action1<Throwable> { it.printStackTrace() }
                ))
    }

    /**
     * Persists the flag under driver_online_status through SerializationService; this presenter
     * only ever writes false.
     */
    fun setOnlineStatus(onlineStatus: Boolean) {
        SerializationService.getInstance().putBoolean("driver_online_status", onlineStatus)
    }

    /**
     * With no cached driver this returns before the use case is called.
     */
    fun cancelDriverWork() {
        var disposable: Disposable
        val id = driver?.id ?: return
        disposable = cancelDriverWorkUseCase.buildUseCaseCompletable(CancelDriverWorkUseCase.Params(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After the cancel completes, one order update decides the next step;
                    // subscriptions is null until attach, so the safe call adds nothing before
                    // then.
                    subscriptions?.add(StoreModel.driverOrderUpdates
                            .take(1)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    Action1 { order ->
                                        if (order != null) {
                                            view.showError(model.activeOrderMessage)
                                        } else {
                                            val driverSettingInfo = driver?.setting
                                            // For example, with no order and the filter off,
                                            // orders are cleared, the status is set offline and
                                            // the screen closes; with the filter on, or with a
                                            // null setting, refreshDriver turns the filter off
                                            // first.
                                            if (driverSettingInfo != null && !driverSettingInfo.isOrdersHomeFilterEnabled) {
                                                StoreModel.clearOrders()
                                                setOnlineStatus(false)
                                                view.closeScreen()
                                            } else {
                                                refreshDriver()
                                            }
                                        }
                                    },
                                    Action1<Throwable> { it.printStackTrace() }
                            ))
                }, { }
                )
        // Registered under this presenter so that unsubscribe can dispose a cancel that is still
        // in flight.
        ReactiveUtils.addDisposable(this, disposable)
    }

    /**
     * Reads one order update before opening the profile editor, so editing is refused while an
     * order is active.
     */
    fun subscribeToOrders() {
        subscriptions?.add(StoreModel.driverOrderUpdates
                .take(1)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    Action1 { order ->
                        if (order != null) {
                            view.showError(model.activeOrderMessage)
                        } else {
                            view.openEditProfile()
                        }
                    },
                    Action1<Throwable> { it.printStackTrace() }
                ))
    }

    /**
     * The stream stays open, so the cached driver and the view follow every update until
     * unsubscribe.
     */
    fun subscribeToDriverUpdates() {
        subscriptions?.add(model.observeDriver()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    Action1 {driver ->
                        this.driver = driver as Driver?
                        view.showDriver(this.driver)
                    },
                    Action1<Throwable> { it.printStackTrace() }
                ))
    }

    /**
     * Both outcomes call updateDiscountButtons; only success changes zoneSettings.
     */
    fun loadZoneSettings() {
        val disposable = getSavedZoneUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { settings ->
                    this.zoneSettings = settings
                    view.updateDiscountButtons()
                },
                { _ ->
                    view.updateDiscountButtons()
                }
            )
        ReactiveUtils.addDisposable(this, disposable)
    }

    /**
     * Must run before the subscribe methods, because it supplies the view and model and creates
     * the holder they add to.
     */
    fun attach(view: PersonalCabinetContract.View, model: PersonalCabinetContract.Model) {
        this.view = view
        this.model = model
        subscriptions = RxUtils.renew(subscriptions)
    }
}
