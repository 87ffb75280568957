/*
 * Fragment that shows the bill for a finished trip. It attaches itself to the injected
 * BillPresenter, starts the taximeter request and writes each value the presenter pushes into the
 * matching text view. Money is formatted through CurrencyHelper's price template, and durations
 * are shown as hours and minutes. The OK button asks the presenter to update the location; on
 * success and on failure alike, the presenter then calls closeScreen. attachView must run before
 * subscribeOrderUpdates, because the presenter creates its model there.
 */
package com.fennovo.taxi.driver.mvp.bill.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.Order
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BillFragment : BaseComponentFragment(), BillContract.View {

    @Inject
    lateinit var presenter: BillPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bill, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before subscribeOrderUpdates below, because attachView creates the model and
        // the subscription container that the request needs.
        presenter.attachView(this)
        if (!TaxiApplication.isTabletMode()) {
            // On phones the fragment builds its own top bar with the bill title; in tablet mode no
            // top bar is created here.
            TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_bill_title))
        }

        val okBtn = view.findViewById<ButtonCustom>(R.id.fragment_bill_ok)
        okBtn.setOnClickListener {
            // Closing is left to the presenter: both the success and the error path of the
            // location update end in closeScreen.
            presenter.updateLocation()
        }
        presenter.subscribeOrderUpdates()
    }

    override fun onDestroy() {
        // Detaching unsubscribes the taximeter request and disposes the location and zone-settings
        // work registered for the presenter.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Splits seconds into whole hours and the remaining minutes and drops any leftover seconds;
     * for example, 3725 s gives 1 hour and 62 % 60 = 2 minutes.
     */
    private fun formatDuration(seconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(seconds).toInt()
        val minutes = TimeUnit.SECONDS.toMinutes(seconds).toInt() % 60
        return "$hours ч $minutes мин"
    }

    override fun showStayTime(seconds: Long) {
        val stayTimeText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_stay_time)
        stayTimeText.text = formatDuration(seconds)
    }

    override fun showStayTariff(tariff: Int) {
        // The price template is passed through CurrencyHelper first, and then its placeholder is
        // filled with the integer tariff.
        val format = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.getString(R.string.fragment_order_details_price_template))
        val stayTariffText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_stay_tariff)
        stayTariffText.text = String.format(format, tariff)
    }

    override fun showDetails(details: String) {
        val detailsText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_details)
        detailsText.text = presenter.detailsText
    }

    override fun showDistanceTariff(tariff: Int) {
        val format = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.getString(R.string.fragment_order_details_price_template))
        val stayTariffText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_city_tariff)
        stayTariffText.text = String.format(format, tariff)
    }

    override fun showTotal(total: Int) {
        val format = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.getString(R.string.fragment_order_details_price_template))
        val totalText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_total)
        totalText.text = String.format(format, total)
    }

    override fun closeScreen() {
        if (TaxiApplication.isTabletMode()) {
            // In tablet mode the bill sits in the host's right-hand content pane, so closing
            // removes that fragment instead of finishing the activity.
            val workFragment = fragmentManager?.findFragmentById(R.id.work_layout_content_right)
            if(workFragment!=null){
                fragmentManager?.beginTransaction()?.remove(workFragment)?.commit()
                // After the removal, the order saved under "file_last_order" is read, and if it
                // needs a review, the host HomeActivity shows the rating dialog. Any exception
                // while reading or casting it is swallowed, so the screen still closes.
                try {
                    val order = SerializationService.getInstance().readObject("file_last_order") as Order?
                    if (order != null && order.needReview) {
                        (activity as HomeActivity).showRateDialog(order)
                    }
                }catch (pe: Exception){}
            }
        } else
            activity?.finish()

    }

    override fun showDistance(distance: Double) {
        val distanceText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_distance)
        // The distance template is filled with the Double from the presenter as it is.
        distanceText.text = String.format(DriverModuleImpl.getString(R.string.fragment_order_details_distance_template), distance)
    }

    override fun showTripTime(seconds: Long) {
        val tripTimeText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_trip_time)
        // Uses the same hours-and-minutes formatting as the stay time.
        tripTimeText.text = formatDuration(seconds)
    }

    override fun showBoarding(boarding: Int) {
        val format = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.getString(R.string.fragment_order_details_price_template))
        val boardingText = requireView().findViewById<TextViewCustom>(R.id.fragment_bill_boarding)
        boardingText.text = String.format(format, boarding)
    }
}
