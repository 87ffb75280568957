/*
 * Contract for the bill screen: the model supplies the stored taximeter, the order stream, a
 * details text and the server taximeter request, and the view receives values that are already
 * computed. The presenter interface has no members. Time arguments are in seconds, and money
 * arguments are integers.
 */
package com.fennovo.taxi.driver.mvp.bill.detail

import com.fennovo.taxi.driver.network.response.TaximeterResponse
import com.fennovo.taxi.driver.taximeter.Taximeter
import com.dorrolor.domainmodule.model.Order
import retrofit2.Response
import rx.Observable

interface BillContract {

    interface Model {
        val taximeter: Taximeter
        val detailsText: String
        val order: Observable<Order>
        fun fetchOrderDetails(): Observable<Response<TaximeterResponse>>
    }

    interface Presenter

    interface View {
        fun showDistanceTariff(tariff: Int)

        fun showStayTariff(tariff: Int)

        fun showDistance(distance: Double)

        fun showTripTime(seconds: Long)

        fun showStayTime(seconds: Long)

        fun showBoarding(boarding: Int)

        fun showDetails(details: String)

        fun showTotal(total: Int)

        fun closeScreen()
    }
}
