/*
 * Gson fills the annotated fields from a JSON address object, and the AddressName methods expose
 * them, some remapped onto other fields and some fixed. The name and address feed the main
 * address, the id doubles as prediction id, and two doubles back the location. Equality and
 * hashing look only at the location.
 */
package com.fennovo.datamodule.model.util;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;
import com.fennovo.datamodule.model.PlaceVendor;

import java.io.Serializable;

public class AddressNameServer implements Serializable, AddressName {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String title;
    @SerializedName("building_number")
    private String buildingNumber;
    @SerializedName("house_number")
    private String houseNumber;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    /**
     * Primitive, so a JSON object without this key leaves it at 0.0 rather than null.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public AddressNameServer() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getMainAddress() {
        // TextUtils.isEmpty is true for null or "", so a blank name returns the address instead;
        // with name "Airport" and address "Main St 5" the result is "Airport".
        return TextUtils.isEmpty(title) ? address : title;
    }

    @Override
    public void setMainAddress(String title) {
        this.title = title;
    }

    @Override
    public PlaceVendor getPlaceVendor() {
        // Fixed vendor; the matching setter discards its argument.
        return PlaceVendor.SHARK_TAXI_SERVER;
    }

    @Override
    public void setPlaceVendor(PlaceVendor placeVendor) {
    }

    @Override
    public Location getLocation() {
        return new Location(latitude, longitude);
    }

    @Override
    public void setLocation(Location location) {
        // Dereferences the argument, so a null location throws NullPointerException.
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    @Override
    public String getPredictionId() {
        // Same id field that getId and setId use.
        return id;
    }

    @Override
    public void setPredictionId(String predictionId) {
        this.id = predictionId;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getCountry() {
        return null;
    }

    @Override
    public void setCountry(String country) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddressNameServer that = (AddressNameServer) o;

        // Two entries with the same coordinates are equal even when their id, name or address
        // differ.
        return getLocation().equals(that.getLocation());
    }

    @Override
    public int hashCode() {
        int result = getLocation() != null ? getLocation().hashCode() : 0;
        return result + 31;
    }
}
