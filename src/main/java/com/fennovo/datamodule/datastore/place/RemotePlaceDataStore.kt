/*
 * Implements PlaceDataStore, holding a geocoding service but defining no methods.
 */
package com.fennovo.datamodule.datastore.place

import com.fennovo.datamodule.services.GeocodingRetrofitService

class RemotePlaceDataStore(private val geocodingService: GeocodingRetrofitService) : PlaceDataStore {

}
