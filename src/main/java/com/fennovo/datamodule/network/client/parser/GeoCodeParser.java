/*
 * Contract for geocode parsers producing a GeoCodeAddressResponse; both setters configure the
 * parser before parse is called.
 */
package com.fennovo.datamodule.network.client.parser;

import com.fennovo.datamodule.network.client.response.GeoCodeAddressResponse;
import com.dorrolor.domainmodule.model.Location;

public interface GeoCodeParser extends Parser<GeoCodeAddressResponse> {
    void setCurrentCity(String city);
    void setLocation(Location location);
}
