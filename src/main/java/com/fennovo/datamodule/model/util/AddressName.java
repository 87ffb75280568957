/*
 * Declares a Serializable address record as getter and setter pairs, so callers can handle address
 * text, position, vendor and place names without the concrete class.
 */
package com.fennovo.datamodule.model.util;

import com.dorrolor.domainmodule.model.Location;
import com.fennovo.datamodule.model.PlaceVendor;

import java.io.Serializable;

public interface AddressName extends Serializable {
    public String getAddress();

    public void setAddress(String address);

    /**
     * Separate from getAddress; AddressNameServer returns its name here and falls back to the
     * address.
     */
    public String getMainAddress();

    public void setMainAddress(String address);

    public PlaceVendor getPlaceVendor();

    public void setPlaceVendor(PlaceVendor placeVendor);

    public Location getLocation();

    public void setLocation(Location location);

    public String getPredictionId();

    public void setPredictionId(String predictionId);

    public String getCity();

    public void setCity(String city);

    public String getCountry();

    public void setCountry(String country);
}
