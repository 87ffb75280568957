/*
 * Drives the bill screen. subscribeOrderUpdates requests the server taximeter and, when the
 * response body has code 0, shows its totals; if the request errors, it falls back to the locally
 * stored taximeter. Both paths also load zone settings for the tariff fields and read the last
 * order for the boarding price and trip time. The RxJava 1 request lives in a
 * CompositeSubscription renewed by attachView, while RxJava 2 work is registered with
 * ReactiveUtils under this presenter and disposed in detachView. However the location update ends,
 * the view is closed.
 */
package com.fennovo.taxi.driver.mvp.bill.detail

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.TaximeterResponse
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.taximeter.Taximeter
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class BillPresenter(
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val getZoneSettingsUseCase: GetZoneSettingsUseCase
) : BillContract.Presenter {
    lateinit var view: BillContract.View
    lateinit var model: BillContract.Model
    private var subscriptions: CompositeSubscription? = null

    val detailsText: String
        get() = model.detailsText

    fun attachView(view: BillContract.View) {
        this.view = view
        // The model is created here rather than injected, so nothing may read model before the
        // first attachView.
        model = BillModel()

        subscriptions = RxUtils.renew(subscriptions)
    }


    fun detachView() {
        RxUtils.unsubscribe(subscriptions)
        ReactiveUtils.disposeFor(this)
    }

    fun subscribeOrderUpdates() {
        // Clearing first means that a second call drops the earlier request instead of running
        // two.
        subscriptions?.clear()
        subscriptions?.add(
            model.fetchOrderDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this.showTaximeterResponse(it) },

                    { e -> this.showTaximeterData(e) })
        )
    }

    fun updateLocation() {
        val updateLocationSubscription = updateLocationUseCase.buildUseCaseCompletable(UpdateLocationUseCase.Params())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { this.onLocationUpdated() },
                { this.onLocationUpdateError(it) }
            )

        ReactiveUtils.addDisposable(this, updateLocationSubscription)
    }

    private fun showTaximeterResponse(response: Response<TaximeterResponse>) {
        // Only a non-null body with code 0 counts as success; any other body or code leaves the
        // view unchanged and does not use the stored taximeter.
        if (response.body() != null && response.body()!!.code == 0) {
            val data = response.body()!!.responseData
            loadZoneSettings()

            // The price is rounded up, so 149.2 is shown as 150; a null responseData would give 0
            // here.
            view.showTotal(ceil(data?.sumPrice ?: 0.0).toInt())

            view.showDistance(data.data.distance)

            model.order
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { order -> showOrder(order) },
                    Throwable::printStackTrace
                )

            view.showStayTime(data.data.stayTime.toLong())
            view.showDetails(detailsText)
        }
    }

    private fun showTaximeterData(e: Throwable) {
        val taximeter = model.taximeter
        // On the error path the stored taximeter stands in for the server data, and its total is
        // rounded up the same way.
        view.showTotal(ceil(taximeter.sumPrice).toInt())
        loadZoneSettings()
        view.showDistance(taximeter.distance)
        model.order
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { order -> showOrderFromTaximeter(taximeter, order) },
                Throwable::printStackTrace
            )

    }

    private fun showOrder(order: Order) {
        view.showBoarding(order.price.toInt())
        // Trip time is finish minus seat-confirm time in milliseconds, divided by 1000, and a
        // missing date counts as 0; for example, 1 500 000 ms apart gives 1500 s, shown as 0 hours
        // 25 minutes.
        view.showTripTime((((order.finishOrderDate?.time ?: 0) - (order.seatConfirmDate?.time ?: 0)) / 1000))
    }

    private fun showOrderFromTaximeter(taximeter: Taximeter, order: Order) {
        view.showBoarding(order.price.toInt())

        // On this path the seat time comes from UserService instead of the order.
        view.showTripTime(((order.finishOrderDate?.time ?: 0) - UserService.getInstance().seatDate) / 1000)
        // Stay time is rounded up to whole minutes: 61 s becomes ceil(61 / 60) * 60 = 120 s.
        view.showStayTime((ceil(taximeter.stayTime.toDouble() / 60) * 60).toLong())
        view.showDetails(detailsText)
    }

    fun loadZoneSettings() {
        ReactiveUtils.addDisposable(this,
            getZoneSettingsUseCase
                .buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { dto -> applyZoneSettings(dto) },
                    { e -> ignoreError(e) }
                )
        )
    }

    private fun applyZoneSettings(dto: ZoneSettingsDTO) {
        // Both tariffs are truncated to integers before they are shown.
        view.showDistanceTariff(dto.taximeterDistanceTariff.toInt())
        view.showStayTariff(dto.taximeterStayTariff.toInt())
    }

    private fun onLocationUpdated() {
        // A successful update closes the screen.
        view.closeScreen()
    }

    private fun onLocationUpdateError(throwable: Throwable) {
        // A failed update closes the screen in the same way, so the driver is never held on the
        // bill.
        view.closeScreen()
    }


    companion object {
        // Zone settings errors are ignored
        private fun ignoreError(e: Throwable) {
        }
    }
}
