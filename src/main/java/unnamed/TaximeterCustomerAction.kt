/*
 * Adapts an RxJava Action1 so that each emitted value, cast to Customer, triggers
 * TaximeterService.invokeCalculateSumPrice with the fare inputs captured at construction.
 */
package unnamed

import com.fennovo.taxi.driver.taximeter.TaximeterService
import com.dorrolor.domainmodule.driver.model.TaximeterData
import com.dorrolor.domainmodule.model.Customer
import kotlin.jvm.internal.Ref
import rx.functions.Action1

/**
 * The two Ref.DoubleRef fields are mutable holders, so every call hands the service the same
 * instances.
 */
class TaximeterCustomerAction(
    val taximeterData: TaximeterData,
    val fareBase: Double,
    val fareRate: Double,
    val surcharge: Double,
    val totalFareRef: Ref.DoubleRef,
    val minimumFare: Double,
    val tipOverride: Double?,
    val waitingTimeRef: Ref.DoubleRef) : Action1<Any?> {

    override fun call(o: Any?) {
        // A null passes the cast, but any other non-Customer value throws ClassCastException.
        TaximeterService.invokeCalculateSumPrice(
            taximeterData,
            fareBase,
            fareRate,
            surcharge,
            totalFareRef,
            minimumFare,
            tipOverride,
            waitingTimeRef,
            o as Customer?)
    }
}
