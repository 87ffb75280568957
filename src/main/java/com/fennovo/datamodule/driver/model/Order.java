/*
 * Order holds one taxi order as Gson reads it from server JSON, with each annotated field bound to
 * its JSON key and a few more fields set on the local copy. Nested enums give the server status
 * strings, local progress marks and list kinds. Besides plain accessors, a few derived checks read
 * the status, the distance and the price changes. Identity rests on id alone: equals and hashCode
 * ignore every other field, so two copies of one order with different statuses count as the same
 * entry in sets and maps.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.enums.OrderSource;
import com.dorrolor.domainmodule.driver.enums.PaymentSource;
import com.dorrolor.domainmodule.model.CarClass;
import com.dorrolor.domainmodule.model.Customer;
import com.dorrolor.domainmodule.model.OrderChanges;
import com.fennovo.datamodule.model.OrderDetail;
import com.fennovo.datamodule.model.Place;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Класс заказа
 * 
 */
public class Order implements Serializable {
    /**
     * Kept fixed so that Order objects written by Java serialization stay readable; changing it
     * makes data serialized earlier fail to load.
     */
    private static final long serialVersionUID = -4043131424224283431L;

    public enum LocalStatus {
	CAR_ARRIVED, SEAT_CONFIRMED
    }

    /**
     * Each constant is matched by Gson to the lowercase string given in its SerializedName when
     * order_status is read or written.
     */
    public enum OrderStatus {
	@SerializedName("new")
	NEW, @SerializedName("open_for_queue")
	OPEN_FOR_QUEUE, @SerializedName("open")
	OPEN, @SerializedName("closed")
	CLOSED, @SerializedName("canceled_by_customer")
	CANCELED_BY_CUSTOMER, @SerializedName("accepted")
	ACCEPTED, @SerializedName("in_progress")
	IN_PROGRESS, @SerializedName("canceled_by_driver")
	CANCELED_BY_DRIVER, @SerializedName("outdated")
	OUTDATED, @SerializedName("detect_gps")
	DETECT_GPS
    }

    /**
     * The value string is reached only through getValue; with no SerializedName on these
     * constants, Gson writes them by their constant names.
     */
    public enum OrderType {
	HOT("hot"), MY("my"), CURRENT("current");

	private OrderType(String name) {
	    this.value = name;
	}

	private String value;

	public String getValue() {
	    return value;
	}
    }

    @SerializedName("id")
    private String id;

    @SerializedName("driver_id")
    private String driverId;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("time_call_customer")
    private Date clientNotifyDate;

    @SerializedName("driver_in_place")
    private Date arriveDate;

    @SerializedName("driver_picked_up")
    private Date orderAcceptDate;

    @SerializedName("customer")
    private Customer customer;

    @SerializedName("order_number")
    private int orderNumber;

    @SerializedName("source")
    private Place sourceDestination;

    @SerializedName("approximate_distance")
    private double aproximateDistance;

    @SerializedName("approximate_price")
    private double aproximatePrice;

    @SerializedName("order_status")
    private OrderStatus status;

    @SerializedName("updated_at")
    private Date updatedDate;

    @SerializedName("calc_cost_log_id")
    private String calculateId;

    @SerializedName("car_type")
    private CarClass carType;

    /**
     * Starts as an empty list, so getDestinations returns a list rather than null unless
     * setDestinations is given null or the JSON holds an explicit null; the getter hands out this
     * same list, not a copy.
     */
    @SerializedName("destinations")
    private ArrayList<Place> destinations = new ArrayList<Place>();

    @SerializedName("onDate")
    private Date onDate;

    @SerializedName("created_at")
    private Date createdDate;

    @SerializedName("hot_order")
    private boolean urgent;

    @SerializedName("calc_cost_log")
    private CalculateLog calculateLog;

    @SerializedName("order_details")
    private ArrayList<OrderDetail> orderDetails = new ArrayList<OrderDetail>();

    @SerializedName("full_order_source")
    private OrderSource fullOrderSource;

    @SerializedName("customer_sat_to_car")
    private Date seatCarDate;

    @SerializedName("order_change")
    private OrderChanges changes;

    @SerializedName("is_preliminary")
    private boolean preliminary;
    
    @SerializedName("car_arrived")
    private boolean isCarArrived;
    
    @SerializedName("confirm_seat")
    private boolean isConfirmSeat;

    /**
     * CACHE stays when the JSON has no payment_source key, since the implicit no-arg constructor
     * runs its field initializers before Gson fills the fields.
     */
    @SerializedName("payment_source")
    private PaymentSource paymentSource = PaymentSource.CACHE;

    @SerializedName("increase_cost")
    private boolean increasedCost;

    /**
     * Unlike the fields above, these four carry no SerializedName, so Gson would use the field
     * names themselves as JSON keys.
     */
    private OrderType orderType;
    private LocalStatus localStatus;

    private boolean comeOut;
    private int distanceFromDriver;

    /**
     * Compares the given id with driverId; a null argument throws NullPointerException, while a
     * null driverId simply gives false.
     */
    public boolean isAssignedToDriver(String id) {
	return id.equals(driverId);
    }

    public boolean isComeOut() {
	return comeOut;
    }

    public void setComeOut(boolean comeOut) {
	this.comeOut = comeOut;
    }

    public LocalStatus getLocalStatus() {
	return localStatus;
    }

    public void setLocalStatus(LocalStatus localStatus) {
	this.localStatus = localStatus;
    }

    public Place getSourceDestination() {
	return sourceDestination;
    }

    public void setSourceDestination(Place sourceDestination) {
	this.sourceDestination = sourceDestination;
    }

    public double getDistance() {
	return aproximateDistance;
    }

    public void setDistance(double distance) {
	aproximateDistance = distance;
    }

    public double getPrice() {
	return aproximatePrice;
    }

    /**
     * Rounds up to a whole amount, e.g. 149.2 becomes 150.0; a value Gson reads from
     * approximate_price bypasses this setter and keeps its fraction.
     */
    public void setPrice(double price) {
	aproximatePrice = Math.ceil(price);
    }

    public OrderStatus getStatus() {
	return status;
    }

    public void setStatus(OrderStatus status) {
	this.status = status;
    }

    public Date getUpdatedDate() {
	return updatedDate;
    }

    public void setUpdatedDate(Date updatedAt) {
	this.updatedDate = updatedAt;
    }

    public String getId() {
	return id;
    }

    public void setId(String id) {
	this.id = id;
    }

    public String getCustomerId() {
	return customerId;
    }

    public void setCustomerId(String customerId) {
	this.customerId = customerId;
    }

    public ArrayList<Place> getDestinations() {
	return destinations;
    }

    public void setDestinations(ArrayList<Place> destination) {
	this.destinations = destination;
    }

    public Date getCreatedDate() {
	return createdDate;
    }

    public void setCreatedDate(Date createdAt) {
	this.createdDate = createdAt;
    }

    public String getDriverId() {
	return driverId;
    }

    public void setDriverId(String driverId) {
	this.driverId = driverId;
    }

    /**
     * Returns onDate, read from the onDate key, which is separate from created_at and updated_at.
     */
    public Date getDate() {
	return onDate;
    }

    public void setDate(Date date) {
	this.onDate = date;
    }

    public int getOrderNumber() {
	return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
	this.orderNumber = orderNumber;
    }

    public CarClass getCarClass() {
	return carType;
    }

    public void setCarClass(CarClass carClass) {
	this.carType = carClass;
    }

    public ArrayList<OrderDetail> getOrderDetails() {
	return orderDetails;
    }

    public void setOrderDetails(ArrayList<OrderDetail> orderDetails) {
	this.orderDetails = orderDetails;
    }

    public Customer getCustomer() {
	return customer;
    }

    public void setCustomer(Customer customer) {
	this.customer = customer;
    }

    public boolean isUrgent() {
	return urgent;
    }

    public void setUrgent(boolean hotOrder) {
	this.urgent = hotOrder;
    }

    public boolean isCarArrived() {
        return isCarArrived;
    }

    public void setCarArrived(boolean isCarArrived) {
        this.isCarArrived = isCarArrived;
    }

    public boolean isConfirmSeat() {
        return isConfirmSeat;
    }

    public void setConfirmSeat(boolean isConfirmSeat) {
        this.isConfirmSeat = isConfirmSeat;
    }

    public OrderType getOrderType() {
	return orderType;
    }

    public void setOrderType(OrderType orderType) {
	this.orderType = orderType;
    }

    public String getCalculateId() {
	return calculateId;
    }

    public void setCalculateId(String calculateId) {
	this.calculateId = calculateId;
    }

    public CalculateLog getCalculateLog() {
	return calculateLog;
    }

    public void setCalculateLog(CalculateLog calculateLog) {
	this.calculateLog = calculateLog;
    }

    public OrderSource getFullOrderSource() {
	return fullOrderSource;
    }

    public void setFullOrderSource(OrderSource fullOrderSource) {
	this.fullOrderSource = fullOrderSource;
    }

    public Date getClientNotifyDate() {
	return clientNotifyDate;
    }

    public void setClientNotifyDate(Date clientNotificationTime) {
	this.clientNotifyDate = clientNotificationTime;
    }

    public Date getArriveDate() {
	return arriveDate;
    }

    public void setArriveDate(Date arriveTime) {
	this.arriveDate = arriveTime;
    }

    public Date getOrderAcceptDate() {
	return orderAcceptDate;
    }

    public void setOrderAcceptDate(Date orderAcceptDate) {
	this.orderAcceptDate = orderAcceptDate;
    }

    /**
     * Backed by seatCarDate, the customer_sat_to_car key.
     */
    public Date getSeatConfirmDate() {
	return seatCarDate;
    }

    public void setSeatConfirmDate(Date seatConfirmDate) {
	this.seatCarDate = seatConfirmDate;
    }

    public OrderChanges getChanges() {
	return changes;
    }

    public void setChanges(OrderChanges changes) {
	this.changes = changes;
    }

    public boolean isPreliminary() {
	return preliminary;
    }

    public void setPreliminary(boolean preliminary) {
	this.preliminary = preliminary;
    }

    public PaymentSource getPaymentSource() {
	return paymentSource;
    }

    public void setPaymentSource(PaymentSource paymentSource) {
	this.paymentSource = paymentSource;
    }

    public boolean isIncreasedCost() {
	return increasedCost;
    }

    public void setIncreasedCost(boolean increasedCost) {
	this.increasedCost = increasedCost;
    }

    /**
     * Status must be non-null here and in isCreated, because equals is called on it; true only for
     * ACCEPTED or IN_PROGRESS.
     */
    public boolean isInProgress() {
	return getStatus().equals(OrderStatus.ACCEPTED) || getStatus().equals(OrderStatus.IN_PROGRESS);
    }

    /**
     * True for every status except NEW and OUTDATED, so CLOSED and both canceled states also count
     * as created.
     */
    public boolean isCreated() {
	return !getStatus().equals(OrderStatus.NEW) && !getStatus().equals(OrderStatus.OUTDATED);
    }

    /**
     * True only when the distance is exactly 0.0; Double.compare ranks -0.0 below 0, so -0.0 gives
     * false, and so does any tiny positive value such as 0.001.
     */
    public boolean isByTaxometr() {
	return Double.compare(aproximateDistance, 0) == 0;
    }

    /**
     * Needs a non-null changes object with at least one of its five price components other than
     * zero; a changes object whose components are all zero counts as no change.
     */
    public boolean hasChanges() {
	return (changes != null
		&& (changes.getPriceChange() != 0 || changes.getPriceByCity() != 0 || changes.getPriceOutOfCity() != 0
			|| changes.getPriceTimeWait() != 0 || changes.getPriceRouteChange() != 0));
    }

    /**
     * Agrees with equals by hashing id alone: 31 + id.hashCode(), or 31 when id is null.
     */
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + ((id == null) ? 0 : id.hashCode());
	return result;
    }

    /**
     * Two orders are equal when their ids match or are both null; the exact-class check means an
     * instance of a subclass never equals a plain Order.
     */
    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj == null) {
	    return false;
	}
	if (getClass() != obj.getClass()) {
	    return false;
	}
	Order other = (Order) obj;
	if (id == null) {
	    if (other.id != null) {
		return false;
	    }
	} else if (!id.equals(other.id)) {
	    return false;
	}
	return true;
    }

    /**
     * Prints only id and status, e.g. Order{id='42', status=OPEN}.
     */
    @Override
    public String toString() {
	return "Order{" + "id='" + id + '\'' + ", status=" + status + '}';
    }

    /**
     * Stored as an int, separate from the double approximate_distance that getDistance returns.
     */
    public int getDistanceFromDriver() {
	return distanceFromDriver;
    }

    public void setDistanceFromDriver(int distanceFromDriver) {
	this.distanceFromDriver = distanceFromDriver;
    }

}
