/*
 * Carries one taximeter event: the car's moving or staying state, its event number, standby time,
 * distance, speed and a list of locations, plus prices and original values that only the setters
 * or deserialization fill. Gson maps each annotated field to its ot_ JSON key. The constructor
 * records the device's brand, model and device name and the creation time. equals and hashCode
 * rest on eventNumber alone, so two events with the same number count as the same event whatever
 * their other values.
 */
package com.dorrolor.domainmodule.driver.model;

import android.os.Build;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TaximeterData implements Serializable {

    /**
     * Fixed so that serialized events stay readable while the field layout remains compatible.
     */
    private static final long serialVersionUID = -2067797780662344244L;
    // State of a car: MOVING | STAYING
    @SerializedName("ot_car_status")
    private State state;
    /**
     * The only input to equals and hashCode; changing it with setEventNumber while the object sits
     * in a hash-based collection leaves it unreachable there.
     */
    @SerializedName("ot_event_num")
    private long eventNumber;
    @SerializedName("ot_downtime")
    private double stayTime;
    //total distance traveled
    @SerializedName("ot_distance")
    private double distance;
    @SerializedName("ot_speed")
    private double speed;
    // Geo list
    @SerializedName("ot_geo_array")
    private List<Location> location;
    // Gadget model
    @SerializedName("ot_device_info")
    private String phoneModel;
    @SerializedName("ot_taxom_event_num")
    private long serverEventNum;
    // Price for standby mode
    @SerializedName("ot_downtime_price")
    private double stayPrice;
    // Price for traveled distance
    @SerializedName("ot_distance_price")
    private double distancePrice;
    @SerializedName("ot_downtime_original")
    private double stayTimeOriginal;
    @SerializedName("ot_distance_original")
    private double distanceOriginal;
    /**
     * Set when the object is constructed and read back only as a time of day by getDate.
     */
    private Date date;

    public TaximeterData(State state, long eventNumber, double stayTime,
                         double distance, double speed, List<Location> location) {
        super();
        // Taken from android.os.Build when the object is constructed, so it describes the device
        // that created the event; setPhoneModel can overwrite it.
        this.phoneModel = Build.BRAND + " " + Build.MODEL + " " + Build.DEVICE;
        this.state = state;
        this.eventNumber = eventNumber;
        this.stayTime = stayTime;
        this.distance = distance;
        this.speed = speed;
        // Keeps a reference to the caller's list, so later changes to that list show up here.
        this.location = location;
        this.date = new Date();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TaximeterData other = (TaximeterData) obj;
        return eventNumber == other.eventNumber;
    }

    public String getDate() {
        // Formats the creation time as hour:minute:second on a 24-hour clock in the device's
        // default time zone, with no zero padding, so 09:05:03 becomes "9:5:3" and 14:30:07
        // becomes "14:30:7".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new StringBuilder().append(calendar.get(Calendar.HOUR_OF_DAY))
                .append(":").append(calendar.get(Calendar.MINUTE)).append(":")
                .append(calendar.get(Calendar.SECOND)).toString();
    }

    public double getDistance() {
        return distance;
    }

    public double getDistanceOriginal() {
        return distanceOriginal;
    }

    public double getDistancePrice() {
        return distancePrice;
    }

    public long getEventNumber() {
        return eventNumber;
    }

    public List<Location> getLocation() {
        return location;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public long getServerEventNum() {
        return serverEventNum;
    }

    public double getSpeed() {
        return speed;
    }

    public State getState() {
        return state;
    }

    public double getStayPrice() {
        return stayPrice;
    }

    public double getStayTime() {
        return stayTime;
    }

    public double getStayTimeOriginal() {
        return stayTimeOriginal;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit event number into 32 bits by XOR-ing its high and low halves, which
        // matches Long.hashCode; 5 gives 5, and 2^32 + 1 gives 1 ^ 1 = 0.
        return (int) (eventNumber ^ (eventNumber >>> 32));
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceOriginal(double distanceOriginal) {
        this.distanceOriginal = distanceOriginal;
    }

    public void setDistancePrice(double distancePrice) {
        this.distancePrice = distancePrice;
    }

    public void setEventNumber(long eventNumber) {
        this.eventNumber = eventNumber;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setServerEventNum(long serverEventNum) {
        this.serverEventNum = serverEventNum;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setStayPrice(double stayPrice) {
        this.stayPrice = stayPrice;
    }

    public void setStayTime(double stayTime) {
        this.stayTime = stayTime;
    }

    public void setStayTimeOriginal(double stayTimeOriginal) {
        this.stayTimeOriginal = stayTimeOriginal;
    }

    @Override
    public String toString() {
        // Shows only the event number, standby time and distance.
        return "eventNumber = " + eventNumber + " stayTime = " + stayTime + " distance = " + distance;
    }

    /**
     * Gson writes MOVING as ot_move and STAYING as ot_stay and reads them back the same way.
     */
    public enum State {
        // move
        @SerializedName("ot_move")
        MOVING,
        //stay
        @SerializedName("ot_stay")
        STAYING
    }
}
