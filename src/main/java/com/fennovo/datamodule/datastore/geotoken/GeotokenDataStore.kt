/*
 * Defines the geotoken contract: fetching a token and its status as Singles, plus getters and
 * setters for the stored token, its allows count and its time.
 */
package com.fennovo.datamodule.datastore.geotoken

import com.dorrolor.domainmodule.model.geotoken.GeoTokenStatus
import com.dorrolor.domainmodule.model.geotoken.Geotoken
import io.reactivex.Single

interface GeotokenDataStore {
    fun fetchGeotoken(): Single<Geotoken>
    fun setGeotoken(geotoken: String)
    fun getStoredGeotoken(): String
    fun getAllowsCount(): Int
    fun setAllowsCount(allowsCount: Int)
    fun setGeotokenTime(time:Long)
    fun getGeotokenTime():Long
    fun fetchGeotokenStatus(): Single<GeoTokenStatus>
}
