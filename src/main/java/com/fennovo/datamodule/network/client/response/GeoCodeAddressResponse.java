/*
 * Plain result holder: a geocoding parser fills it through the setters, and readers take the
 * values through the getters, since nothing is computed on read. Any field never set stays null,
 * so a result can have an address without a locality or a country. setLocation keeps the given
 * reference, and getLocation returns that same object.
 */
package com.fennovo.datamodule.network.client.response;

import com.dorrolor.domainmodule.model.Location;

/**
 * The address a geocoder found for a point, filled by the geocoding parsers.
 */
public class GeoCodeAddressResponse {
    private String resultAddress;
    private Location location;
    private String locality;
    private String country;

    public String getResultAddress() {
        return resultAddress;
    }

    public void setResultAddress(String resultAddress) {
        this.resultAddress = resultAddress;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
