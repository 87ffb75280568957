/*
 * Supplies the bill presenter's data from local storage and the network. The taximeter and the
 * reference info are read through SerializationService, the order comes from StoreModel.lastOrder,
 * and the server taximeter is requested for that order on the io scheduler. detailsText builds one
 * line for each zone order detail that the current order contains. Every getter reads its source
 * again on each access, so nothing is cached between calls.
 */
package com.fennovo.taxi.driver.mvp.bill.detail

import com.annimon.stream.Stream
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.response.TaximeterResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.taximeter.Taximeter
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.ReferenceInfo
import com.dorrolor.domainmodule.model.ZoneOrderDetail
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class BillModel : BillContract.Model {
    override val taximeter: Taximeter
        get() {
            return SerializationService.getInstance().getSerializedObject("file_last_taximeter", Taximeter()) as Taximeter
        }

    override fun fetchOrderDetails(): Observable<Response<TaximeterResponse>> {
        // Each order the stream emits starts its own taximeter request, and the responses are
        // flattened into one stream.
        return order.flatMap { order -> requestOrderDetails(order) }.subscribeOn(Schedulers.io())
    }

    override val order: Observable<Order>
        get() {
            return StoreModel.lastOrder
        }

    override val detailsText: String
        get() {
            var stringDetails = ""

            // The string is appended to inside the subscription callback and returned after
            // subscribe returns; an error in the order stream leaves it empty.
            order.subscribe({ order ->
                Stream.of(zoneOrderDetails)
                        .filter { detail -> order.orderDetails.contains(detail.orderDetail) }
                        .forEach { detail ->
                            var percentageText: String = if (detail.absAdding > 0) {
                                // A positive absolute surcharge takes precedence and is shown as a
                                // currency amount; otherwise the percentage surcharge is shown,
                                // followed by a percent sign.
                                val format = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.getString(R.string.fragment_order_details_price_template))
                                String.format(format, detail.absAdding.toInt())
                            } else {
                                detail.percentAdding.toString() + "% "
                            }
                            // Each matching detail adds one line made of its title and the
                            // surcharge text in parentheses after a plus sign.
                            stringDetails += "${detail.orderDetail?.title} ( +$percentageText)\n"
                        }
            }) { e -> }

            return stringDetails
        }

    val zoneOrderDetails: List<ZoneOrderDetail>
        get() {
            // When no reference info is stored, the list is empty, so detailsText is empty too.
            val referenceInfo = SerializationService.getInstance().readObject("file_reference_info") as ReferenceInfo?
            return referenceInfo?.orderDetailsZone  ?: ArrayList()
        }

    companion object {
        fun requestOrderDetails(order: Order): Observable<Response<TaximeterResponse>> {
            return NewWebService.getInstance().webService.getTaximeter(order.id).subscribeOn(Schedulers.io())
        }
    }
}
