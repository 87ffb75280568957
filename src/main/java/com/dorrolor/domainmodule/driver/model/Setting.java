/*
 * Holds a driver's configuration as a Gson-mapped object whose fields bind to the JSON keys in
 * their SerializedName annotations, covering autosnap, order search radius, price and end-point
 * order filters, taximeter reporting and flags that hide buttons. The constructor fills only the
 * autosnap radius, autosnap switch and search radius; every other field starts at its Java default
 * or initializer until a setter or deserialization changes it. equals compares most of the filter
 * and taximeter fields, hashCode mixes only the three constructor fields, and clone gives a
 * shallow copy that callers can edit without changing the original's primitive fields.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.Place;
import com.dorrolor.domainmodule.driver.enums.PersonalTaximeterOption;
import com.dorrolor.domainmodule.model.PriceFilterType;

import java.io.Serializable;

public class Setting implements Serializable, Cloneable {

    /**
     * Fixed so that serialized copies stay readable while the field layout remains compatible;
     * changing it makes previously serialized Setting objects fail to deserialize.
     */
    private static final long serialVersionUID = -2436664505741317734L;
    @SerializedName("orders_home_filter_en")
    private boolean ordersHomeFilterEnabled;
    @SerializedName("dps_navigator")
    private int gpsNavigator;
    @SerializedName("dps_catch_radius")
    private double autosnapRadius;
    @SerializedName("dps_catch_en")
    private boolean autosnapEnabled;
    @SerializedName("dps_radius_acc_order")
    private double searchRadius;
    @SerializedName("dps_allow_del_order")
    private boolean deleteOrder;
    @SerializedName("dps_is_auto_in_place")
    private boolean autoInPlaceNotification;
    @SerializedName("dps_filter_price")
    private boolean priceFilterEnabled;
    @SerializedName("dps_filter_price_status")
    private PriceFilterType priceFilterType;
    /**
     * Starts at zero and stays at zero or above when set through setPriceFilterValue; equals
     * compares it exactly.
     */
    @SerializedName("dps_filter_price_value")
    private double priceFilterValue = 0d;
    @SerializedName("dps_send_taxometer_data")
    private boolean sendTaxometerEvent;
    /**
     * Defaults to ZONE for every instance built through the constructor, since the initializer
     * runs before the constructor body.
     */
    @SerializedName("dps_taxometer_absolut_state")
    private PersonalTaximeterOption personalTaximeterOption = PersonalTaximeterOption.ZONE;
    @SerializedName("hide_busy_btn")
    private boolean hideBusyBtn;
    @SerializedName("dps_send_taxometer_data_show")
    private boolean visibleTaximeter;
    @SerializedName("dps_allow_fgps")
    private boolean allowfakeGps;
    @SerializedName("dps_filter_point")
    private boolean endPointFilterEnabled;
    @SerializedName("dps_filter_point_distance")
    private double endPointFilterRange;
    /**
     * Compared with Place.equals in equals, and shared rather than duplicated by clone.
     */
    @SerializedName("dps_filter_point_location")
    private Place endPoint;
    @SerializedName("home_filter_place_id")
    private String homeFilterPlaceId;
    @SerializedName("hide_reject_order_btn")
    private boolean hideRejectOrderBtn;
    @SerializedName("dps_hide_point_b_in_order")
    private boolean hideLastPointInOrder;
    @SerializedName("hide_withdrawal_btn")
    private boolean hideWithDrawalBtn;
    @SerializedName("hide_robot_button")
    private boolean hideRobotButton;
    @SerializedName("hide_orders_home_filter_button")
    private boolean hideOrdersHomeFilterButton;
    /**
     * Read back inverted through getCanUseFixedGPSCoords, so true here makes that getter return
     * false.
     */
    @SerializedName("hide_fixed_gps_coords")
    private boolean hideFixedGPSCoords;
    @SerializedName("robot_enable_always")
    private boolean robotEnableAlways;
    @SerializedName("auto_accept_robot")
    private boolean autoAcceptRobot;

    /**
     * Sets only the three values that hashCode mixes; all flags start false, the other numbers
     * start at 0, and references other than personalTaximeterOption start null.
     */
    public Setting(double autosnapRadius, boolean autosnapEnabled, double searchRadius) {
        super();
        this.autosnapRadius = autosnapRadius;
        this.autosnapEnabled = autosnapEnabled;
        this.searchRadius = searchRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain Setting.
        if (getClass() != obj.getClass())
            return false;
        Setting other = (Setting) obj;
        if (autosnapRadius != other.autosnapRadius)
            return false;
        if (searchRadius != other.searchRadius)
            return false;
        if (autosnapEnabled != other.autosnapEnabled)
            return false;
        if (ordersHomeFilterEnabled != other.ordersHomeFilterEnabled)
            return false;
        if (deleteOrder != other.deleteOrder)
            return false;
        if (priceFilterEnabled != other.priceFilterEnabled)
            return false;
        if (priceFilterValue != other.priceFilterValue)
            return false;
        if (endPointFilterEnabled != other.endPointFilterEnabled)
            return false;
        if (hideLastPointInOrder != other.hideLastPointInOrder) {
            return false;
        }
        if (endPointFilterRange != other.endPointFilterRange)
            return false;
        if (sendTaxometerEvent != other.sendTaxometerEvent)
            return false;
        if (personalTaximeterOption != other.personalTaximeterOption)
            return false;
        if (allowfakeGps != other.allowfakeGps)
            return false;
        if (visibleTaximeter != other.visibleTaximeter)
            return false;
        if (autoInPlaceNotification != other.autoInPlaceNotification) {
            return false;
        }
        // Null-safe: a null type on this side matches only a null type on the other.
        if (priceFilterType == null) {
            if (other.priceFilterType != null)
                return false;
        } else if (!priceFilterType.equals(other.priceFilterType))
            return false;
        if (endPoint == null) {
            if (other.endPoint != null)
                return false;
        } else if (!endPoint.equals(other.endPoint))
            return false;
        return true;
    }

    public double getAutosnapRadius() {
        return autosnapRadius;
    }

    /**
     * Returns true exactly when hideFixedGPSCoords is false.
     */
    public boolean getCanUseFixedGPSCoords() {
        return !hideFixedGPSCoords;
    }

    public Place getEndPoint() {
        return endPoint;
    }

    public double getEndPointFilterRange() {
        return endPointFilterRange;
    }

    public int getGpsNavigator() {
        return gpsNavigator;
    }

    public boolean getHideBusyBtn() {
        return hideBusyBtn;
    }

    public boolean getHideRejectOrderBtn() {
        return hideRejectOrderBtn;
    }

    public boolean getHideWithDrawalBtn() {
        return hideWithDrawalBtn;
    }

    public String getHomeFilterPlaceId() {
        return homeFilterPlaceId;
    }

    public PersonalTaximeterOption getPersonalTaximeterOption() {
        return personalTaximeterOption;
    }

    public PriceFilterType getPriceFilterType() {
        return priceFilterType;
    }

    public double getPriceFilterValue() {
        return priceFilterValue;
    }

    public double getSearchRadius() {
        return searchRadius;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = (int) autosnapRadius;
        result = prime * result + (int) searchRadius;
        result = prime * result + (autosnapEnabled ? 1 : 0);
        return result;
    }

    public boolean isAllowfakeGps() {
        return allowfakeGps;
    }

    public boolean isAutoAcceptRobot() {
        return autoAcceptRobot;
    }

    public boolean isAutoInPlaceNotification() {
        return autoInPlaceNotification;
    }

    public boolean isAutosnapEnabled() {
        return autosnapEnabled;
    }

    public boolean isDeleteOrder() {
        return deleteOrder;
    }

    public boolean isEndPointFilterEnabled() {
        return endPointFilterEnabled;
    }

    public boolean isHideLastPointInOrder() {
        return hideLastPointInOrder;
    }

    public boolean isHideOrdersHomeFilterButton() {
        return hideOrdersHomeFilterButton;
    }

    public boolean isHideRobotButton() {
        return hideRobotButton;
    }

    public boolean isOrdersHomeFilterEnabled() {
        return ordersHomeFilterEnabled;
    }

    public boolean isPriceFilterEnabled() {
        return priceFilterEnabled;
    }

    public boolean isRobotEnableAlways() {
        return robotEnableAlways;
    }

    public boolean isSendTaxometerEvent() {
        return sendTaxometerEvent;
    }

    public boolean isVisibleTaximeter() {
        return visibleTaximeter;
    }

    public void setAllowfakeGps(boolean allowfakeGps) {
        this.allowfakeGps = allowfakeGps;
    }

    public void setAutoAcceptRobot(boolean autoAcceptRobot) {
        this.autoAcceptRobot = autoAcceptRobot;
    }

    public void setAutoInPlaceNotification(boolean autoInPlaceNotification) {
        this.autoInPlaceNotification = autoInPlaceNotification;
    }

    /**
     * Changes a hashCode input, so a Setting held in a HashSet or used as a HashMap key has to be
     * removed before this call and re-added after it, or lookups will miss it.
     */
    public void setAutosnapEnabled(boolean autosnapEnabled) {
        this.autosnapEnabled = autosnapEnabled;
    }

    /**
     * Also a hashCode input; the same collection rule as for setAutosnapEnabled applies.
     */
    public void setAutosnapRadius(double autosnapRadius) {
        this.autosnapRadius = autosnapRadius;
    }

    public void setDeleteOrder(boolean deleteOrder) {
        this.deleteOrder = deleteOrder;
    }

    public void setEndPoint(Place endPoint) {
        this.endPoint = endPoint;
    }

    public void setEndPointFilterEnabled(boolean endPointFilterEnabled) {
        this.endPointFilterEnabled = endPointFilterEnabled;
    }

    public void setEndPointFilterRange(double endPointFilterRange) {
        this.endPointFilterRange = endPointFilterRange;
    }

    public void setGpsNavigator(int gpsNavigator) {
        this.gpsNavigator = gpsNavigator;
    }

    public void setHideBusyBtn(boolean hideBusyBtn) {
        this.hideBusyBtn = hideBusyBtn;
    }

    public void setHideLastPointInOrder(boolean hideLastPointInOrder) {
        this.hideLastPointInOrder = hideLastPointInOrder;
    }

    public void setHideOrdersHomeFilterButton(boolean hideOrdersHomeFilterButton) {
        this.hideOrdersHomeFilterButton = hideOrdersHomeFilterButton;
    }

    public void setHideRejectOrderBtn(boolean hideRejectOrderBtn) {
        this.hideRejectOrderBtn = hideRejectOrderBtn;
    }

    public void setHideRobotButton(boolean hideRobotButton) {
        this.hideRobotButton = hideRobotButton;
    }

    public void setHideWithDrawalBtn(boolean hideWithDrawalBtn) {
        this.hideWithDrawalBtn = hideWithDrawalBtn;
    }

    public void setHomeFilterPlaceId(String homeFilterPlaceId) {
        this.homeFilterPlaceId = homeFilterPlaceId;
    }

    public void setOrdersHomeFilterEnabled(boolean ordersHomeFilterEnabled) {
        this.ordersHomeFilterEnabled = ordersHomeFilterEnabled;
    }

    public void setPersonalTaximeterOption(PersonalTaximeterOption personalTaximeterOption) {
        this.personalTaximeterOption = personalTaximeterOption;
    }

    public void setPriceFilterEnabled(boolean priceFilterEnabled) {
        this.priceFilterEnabled = priceFilterEnabled;
    }

    public void setPriceFilterType(PriceFilterType priceFilterType) {
        this.priceFilterType = priceFilterType;
    }

    public void setPriceFilterValue(double priceFilterValue) {
        // Clamps to zero: -5 and NaN both store 0, because neither is greater than 0, while 12.5
        // is kept as is.
        this.priceFilterValue = priceFilterValue > 0 ? priceFilterValue : 0d;
    }

    public void setRobotEnableAlways(boolean robotEnableAlways) {
        this.robotEnableAlways = robotEnableAlways;
    }

    /**
     * Also a hashCode input; the same collection rule as for setAutosnapEnabled applies.
     */
    public void setSearchRadius(double searchRadius) {
        this.searchRadius = searchRadius;
    }

    public void setSendTaxometerEvent(boolean sendTaxometerEvent) {
        this.sendTaxometerEvent = sendTaxometerEvent;
    }

    public void setVisibleTaximeter(boolean visibleTaximeter) {
        this.visibleTaximeter = visibleTaximeter;
    }

    @Override
    public Setting clone() {
        try {
            return (Setting) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
