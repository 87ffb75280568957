/*
 * Fetches a new geotoken and the current geotoken status from the network. fetchGeotoken goes
 * through V4RetrofitService and fetchGeotokenStatus through GeocodingRetrofitService. Each maps
 * the response object to its domain payload with a private extractor, and no request runs until
 * the Single is subscribed. LocalGeotokenDataStore implements the same interface's storage methods
 * over SharedPreferences.
 */
package com.fennovo.datamodule.datastore.geotoken

import com.fennovo.datamodule.network.geo.GeotokenResponse
import com.fennovo.datamodule.network.geo.GeotokenStatusResponse
import com.fennovo.datamodule.services.GeocodingRetrofitService
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.model.geotoken.GeoTokenStatus
import com.dorrolor.domainmodule.model.geotoken.Geotoken
import io.reactivex.Single

class RemoteGeotokenDataStore(private val v4RetrofitService: V4RetrofitService,
                              private val geocodingRetrofitService: GeocodingRetrofitService) : GeotokenDataStore {

    override fun getGeotokenTime(): Long {
        TODO("Not yet implemented")
    }

    /**
     * Calls createGeotoken on each subscription and returns only the geotoken field of the reply.
     */
    override fun fetchGeotoken(): Single<Geotoken> {
        return v4RetrofitService.createGeotoken().map {
            extractGeotoken(it)
        }
    }

    override fun getAllowsCount(): Int {
        TODO("Not yet implemented")
    }

    /**
     * The status comes from the geocoding service, not the V4 one; errors from that call reach the
     * subscriber unchanged.
     */
    override fun fetchGeotokenStatus(): Single<GeoTokenStatus> {
        return geocodingRetrofitService.getGeotokenStatus().map {
            extractGeotokenStatus(it)
        }
    }

    override fun setAllowsCount(allowsCount: Int) {

        TODO("Not yet implemented")
    }

    override fun setGeotoken(geotoken: String) {
        TODO("Not yet implemented")
    }

    override fun setGeotokenTime(time: Long) {
        TODO("Not yet implemented")
    }

    override fun getStoredGeotoken(): String {
        TODO("Not yet implemented")
    }

    private fun extractGeotokenStatus(geotokenStatusResponse: GeotokenStatusResponse): GeoTokenStatus {
        return geotokenStatusResponse.geoTokenStatus
    }

    private fun extractGeotoken(geotokenResponse: GeotokenResponse): Geotoken {
        return geotokenResponse.geotoken
    }

}
