/*
 * Order holds one taxi order as Gson maps it from JSON, with each @SerializedName key naming the
 * JSON field. It carries the status, timestamps, route places, pricing values and pending changes.
 * The computed properties and hasChanges read these fields without changing them. Equality and
 * hashing use only id, so id must be set before an Order is compared, hashed, printed or stored in
 * a hash-based collection. clone makes a copy that shares its lists and nested objects with the
 * original, then marks the copy with the current time.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.enums.ExtendedOrderSource
import com.dorrolor.domainmodule.driver.enums.OrderSource
import com.dorrolor.domainmodule.driver.enums.PaymentSource
import com.dorrolor.domainmodule.driver.model.CalculateLog
import com.dorrolor.domainmodule.driver.model.TaximeterData
import com.dorrolor.domainmodule.model.order.CarType
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

class Order : Serializable, Cloneable {
    var changePointer: Long = 0

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException. For id this includes equals, hashCode and toString.
     */
    @SerializedName("id")
    lateinit var id: String

    // order status
    @SerializedName("order_status")
    var status: OrderStatus = OrderStatus.NEW
    var localStatus: LocalStatus? = null

    @SerializedName("car_type_id")
    lateinit var carClassId: String

    @SerializedName("calc_cost_log_id")
    lateinit var calculateId: String

    var needReview = false
    var hideLastPointInOrder = false

    @SerializedName("ord_by_taxom_z")
    var isOrderByTaximeter = true

    @SerializedName("ord_by_city_taxometer")
    var isOrderByCity = true

    @SerializedName("payment_source_cd")
    var paymentSourceCd = 0

    @SerializedName("hot_order")
    var isUrgent = false

    @SerializedName("is_preliminary")
    var isPreliminary = false

    @SerializedName("is_preliminary_now")
    var isPreliminaryNow = false

    @SerializedName("porter_count")
    var porterCount: Int? = null

    // sound flag
    var sound = false

    //  данные по заказу с сопоставленной таксой
    @SerializedName("order_taxom_data")
    var taximeterData: TaximeterData? = null

    @SerializedName("addr_end_point")
    var taximeterEndPoint: Place? = null

    @SerializedName("payment_source")
    var paymentSource: PaymentSource = PaymentSource.CACHE

    @SerializedName("full_order_source")
    var fullOrderSource: OrderSource = OrderSource.ORDER_SOURCE_UNKNOWN

    @SerializedName("ex_order_source")
    var extendedOrderSource = ExtendedOrderSource.ORDER_SOURCE_DISPATCHER

    @SerializedName("show_car_type")
    var showСarType: Boolean? = java.lang.Boolean.FALSE

    @SerializedName("created_at")
    var createdDate: Date? = null

    @SerializedName("updated_at")
    var updatedDate: Date? = null

    @SerializedName("onDate")
    var date: Date? = null

    @SerializedName("driver_id")
    var driverId = ""

    @SerializedName("driver_picked_up")
    var orderAcceptDate: Date? = null

    @SerializedName("driver_in_place")
    var arriveDate: Date? = null

    @SerializedName("car_arrived")
    var isCarArrived = false

    @SerializedName("time_call_customer")
    var clientNotifyDate: Date? = null

    @SerializedName("last_poke_date")
    var lastPokeDate: Date? = null

    @SerializedName("time_call_customer_driver_in_place")
    var clientPokedDate: Date? = null

    @SerializedName("seat_confirm_date")
    var seatConfirmDate: Date? = null

    @SerializedName("finish_ord_point")
    var finishOrderDate: Date? = null

    // details
    @SerializedName("order_details")
    var orderDetails: List<OrderDetail> = ArrayList()

    @SerializedName("destinations")
    var destinations: List<Place> = ArrayList()

    @SerializedName("customer_id")
    lateinit var customerId: String

    @SerializedName("car_type")
    var carClass: CarType? = null

    @SerializedName("source")
    lateinit var sourceDestination: Place

    @SerializedName("approximate_distance")
    var distance = 0.0
    /**
     * Compares raw bits, so only positive zero counts. For example, 0.0 gives true, 12.5 gives
     * false, and -0.0 also gives false because its sign bit differs.
     */
    val isByTaxometr: Boolean
        get() = java.lang.Double.doubleToLongBits(distance) == 0L

    var autoAcceptRobot = false

    @SerializedName("confirm_seat")
    var isConfirmSeat = false

    @SerializedName("comment_for_cargo")
    var cargoComment: String? = null

    @SerializedName("approximate_price")
    var price = 0.0
        get() =Math.ceil(field)
        set(value) {
            // The value is rounded up on both write and read, so 149.2 becomes 150.0. Gson fills
            // fields by reflection, which bypasses this setter, but the getter still rounds the
            // raw JSON value.
            field = Math.ceil(value)
        }
    var priceObj: Price? = null

    // дополнительный расчет стоимости заказа
    @SerializedName("calc_cost_log")
    var calculateLog: CalculateLog? = null

    // сумма расчетной таксы
    @SerializedName("sum_approximate_price")
    var sumTaximeterPrice = 0.0

    @SerializedName("ot_add_price")
    var taximeterPrice = 0.0

    //расстояние от водителя до текущей точки заказа
    @SerializedName("distance")
    var distanceToCustomer = 0.0

    // increase cost
    @SerializedName("increase_cost")
    var isIncreasedCost = false

    // Увеличенная цена, сумма
    @SerializedName("increase_cost_sum")
    var increasedSum = 0.0

    // Увеличенная цена, процент
    @SerializedName("increase_persent")
    var increasedPrecent = 0.0

    @SerializedName("increase_amount_addit")
    var increaseAmountAddit = 0.0

    @SerializedName("increase_amount_first_trip")
    var increaseAmountFirstTrip = 0.0

    @SerializedName("increase_amount_promocode_surcharge_to_drv")
    var increaseAmountPromocodeSurcharge = 0.0

    @SerializedName("order_change")
    var changes: OrderChanges? = null

    @SerializedName("order_change_storage")
    var changesStorage: OrderChanges? = null

    var isComeOut = false
    var orderType: String? = null

    //skip in list order queue
    var skip = false

    @SerializedName("order_delivery_flow")
    var deliveryDetails: DeliveryDetails? = null

    @SerializedName("drv_tax")
    var tax: Double? = null

    // порядкой номер заказа натоящий
    @SerializedName("order_number")
    var orderNumber = 0

    // auto snap enabled
    var autosnap = false

    // output as text
    fun getFormattedPricePerKm(distance: Double, price: Int): String {
        // Uses only its arguments and never the price property. A distance or price that is zero
        // or negative yields an empty string.
        return if (distance <= 0 || price <= 0) "" else {
            // The distance is first formatted to one decimal with '.' as separator, so BigDecimal
            // can parse it in any locale.
            val df = DecimalFormat("#0.0")
            val dfs = DecimalFormatSymbols.getInstance()
            dfs.decimalSeparator = '.'
            df.decimalFormatSymbols = dfs
            val cost = BigDecimal(price)
            val dstmtr = BigDecimal(df.format(distance))
            // Formatting can round a small positive distance to "0.0" (0.04 becomes 0.0), so this
            // check keeps division by zero out. Otherwise the division truncates to two decimals:
            // distance 12.34 and price 250 give 250 / 12.3 = 20.325…, returned as "20.32".
            var value = if (dstmtr > BigDecimal.ZERO)
                cost.divide(dstmtr, 2, RoundingMode.DOWN).toString()
            else ""
            value
        }

    }

    /**
     * Two orders are equal when they are of exactly the same class and have the same id, whatever
     * their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        val order1 = other as Order
        return id == order1.id
    }

    /**
     * True for every status except NEW, OUTDATED and CLOSED. This includes the cancellation
     * states, DETECT_GPS and WITHDRAWAL.
     */
    val isCreated: Boolean
        get() = status != OrderStatus.NEW && status != OrderStatus.OUTDATED && status != OrderStatus.CLOSED

    val isInProgress: Boolean
        get() = status == OrderStatus.ACCEPTED || status == OrderStatus.IN_PROGRESS

    /**
     * The local copy lets the compiler smart-cast the mutable property. The result is false when
     * changes is null or every amount and tips is zero. changesStorage is not consulted.
     */
    fun hasChanges(): Boolean {
        val changes = changes
        return changes != null &&
                (changes.priceChange != 0.0 ||
                changes.priceByCity != 0.0 ||
                changes.priceOutOfCity != 0.0 ||
                changes.priceTimeWait != 0.0 ||
                changes.priceRouteChange != 0.0 ||
                changes.tips != 0)
    }

    /**
     * Falls back to 0 when there is no changes object.
     */
    val tips: Int
        get() = if (changes == null) 0 else changes!!.tips

    /**
     * Requires changes to be non-null beforehand. The value is written straight into that object.
     */
    fun setTips(tips: Int) {
        changes!!.tips = tips
    }

    /**
     * An exact string match against driverId, which defaults to an empty string.
     */
    fun isAssignedToDriver(userId: String): Boolean {
        return userId == driverId
    }

    /**
     * Built only from id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return 31 + id.hashCode()
    }

    override fun toString(): String {
        return "Order{" +
                "id='" + id + '\'' +
                ", status=" + status +
                '}'
    }


    /**
     * Object.clone copies field references, so destinations, orderDetails, dates, changes and the
     * other nested objects are shared with the original.
     */
    public override fun clone(): Order {
        val clone = super.clone() as Order
        clone.changePointer = Date().time
        return clone
    }

    enum class OrderStatus {
        @SerializedName("new")
        NEW,
        @SerializedName("open_for_queue")
        OPEN_FOR_QUEUE,
        @SerializedName("open")
        OPEN,
        @SerializedName("closed")
        CLOSED,
        @SerializedName("canceled_by_customer")
        CANCELED_BY_CUSTOMER,
        @SerializedName("accepted")
        ACCEPTED,
        @SerializedName("in_progress")
        IN_PROGRESS,
        @SerializedName("canceled_by_driver")
        CANCELED_BY_DRIVER,
        @SerializedName("outdated")
        OUTDATED,
        @SerializedName("detect_gps")
        DETECT_GPS,
        @SerializedName("drv_withdrawal")
        WITHDRAWAL
    }

    enum class LocalStatus {
        CAR_ARRIVED, SEAT_CONFIRMED
    }

    companion object {
        /**
         * Pins the Java serialization version used when Order instances are written and read
         * through Serializable.
         */
        private val serialVersionUID = -4043131424224283431L
    }
}
