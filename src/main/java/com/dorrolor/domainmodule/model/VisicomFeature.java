/*
 * Adapts a Gson-parsed Visicom feature, holding an id, properties and a centroid, to the
 * AddressName interface so it can be handled like other vendors' address results. Read accessors
 * derive their values from properties and geoData on each call; the AddressName setters do
 * nothing, so state changes only through setId, setProperties and setGeoData.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.util.AddressName;
import com.dorrolor.domainmodule.model.visicom.VisicomGeoData;
import com.dorrolor.domainmodule.model.visicom.VisicomProperties;

public class VisicomFeature implements AddressName {

    @SerializedName("id")
    private String id;
    @SerializedName("properties")
    private VisicomProperties properties;
    @SerializedName("geo_centroid")
    private VisicomGeoData geoData;

    /**
     * Address and city both return the settlement from properties.
     */
    @Override
    public String getAddress() {
        return properties.getSettlement();
    }

    @Override
    public String getCity() {
        return properties.getSettlement();
    }

    public VisicomGeoData getGeoData() {
        return geoData;
    }

    public String getId() {
        return id;
    }

    @Override
    public Location getLocation() {
        // Builds a new Location from the centroid on each call, so changing the result leaves
        // geoData untouched; throws NullPointerException when geoData is null.
        LocationModel location = geoData.getLocation();
        return new Location(location.getLatitude(), location.getLongitude());
    }

    @Override
    public String getMainAddress() {
        // ADDRESS entries read as street type, street and name, so street type "st", street "Main"
        // and name "5" give "st Main 5"; every other category, STREET included, reads as type and
        // name.
        if (getProperties().getCategory().equals(VisicomCategories.ADDRESS)) {
            return properties.getStreetType() + " " + properties.getStreet() + " " + properties.getName();
        } else {
            return properties.getType() + " " + properties.getName();
        }
    }

    @Override
    public PlaceVendor getPlaceVendor() {
        return PlaceVendor.VISICOM;
    }

    @Override
    public String getPredictionId() {
        return id;
    }

    public VisicomProperties getProperties() {
        return properties;
    }

    public void setGeoData(VisicomGeoData geoData) {
        this.geoData = geoData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProperties(VisicomProperties properties) {
        this.properties = properties;
    }

    @Override
    public String getCountry() {
        return "";
    }

    /**
     * These AddressName setters have no effect, so values set through the interface are dropped;
     * use setId, setProperties or setGeoData instead.
     */
    @Override
    public void setAddress(String address) {

    }

    @Override
    public void setCity(String city) {

    }

    @Override
    public void setCountry(String country) {

    }

    @Override
    public void setLocation(Location location) {

    }

    @Override
    public void setMainAddress(String mainAddress) {

    }

    @Override
    public void setPlaceVendor(PlaceVendor placeVendor) {

    }

    @Override
    public void setPredictionId(String predictionId) {

    }
}
