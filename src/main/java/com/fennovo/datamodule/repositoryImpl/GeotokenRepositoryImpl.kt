/*
 * Keeps a geotoken, its allowed-call count and its expiry time in a local store, refreshed from a
 * remote store of the same interface. fetchGeotoken and updateGeotokenStatus call the remote side.
 * When its Single emits, they write into the local store. The three getters only read those stored
 * values, so they return whatever the last successful refresh left.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore
import com.dorrolor.domainmodule.model.geotoken.GeoTokenStatus
import com.dorrolor.domainmodule.model.geotoken.Geotoken
import com.dorrolor.domainmodule.repository.GeotokenRepository
import io.reactivex.Completable
import io.reactivex.Single

class GeotokenRepositoryImpl(
    val localGeotokenDataStore: GeotokenDataStore,
    val remoteGeotokenDataStore: GeotokenDataStore
) : GeotokenRepository {

    /**
     * Emits only the token string; the count and expiry are saved as a side effect before it is
     * emitted.
     */
    override fun fetchGeotoken(): Single<String> {
        return remoteGeotokenDataStore.fetchGeotoken().flatMap { geotoken ->
            saveGeotoken(this, geotoken)
        }
    }

    override fun updateGeotokenStatus(): Completable {
        return remoteGeotokenDataStore.fetchGeotokenStatus().flatMapCompletable { status ->
            updateGeotokenStatus(this, status)
        }
    }

    override fun getTokenExpiry(): Long = localGeotokenDataStore.getGeotokenTime()

    override fun getGeotoken(): String = localGeotokenDataStore.getStoredGeotoken()

    override fun getAllowsCount(): Int = localGeotokenDataStore.getAllowsCount()

    companion object {
        private fun saveGeotoken(repositoryImpl: GeotokenRepositoryImpl, it: Geotoken) :
                Single<String> {
            // These writes run inside flatMap, so nothing is stored if the remote call fails.
            // Expiry is an absolute epoch time in milliseconds: secsToExpire 3600 stores now plus
            // 3,600,000.
            repositoryImpl.localGeotokenDataStore.setGeotoken(it.token)
            repositoryImpl.localGeotokenDataStore.setAllowsCount(it.allowCalls)
            repositoryImpl.localGeotokenDataStore
                .setGeotokenTime(System.currentTimeMillis() + it.secsToExpire * 1000)

            return Single.just(it.token)
        }

        private fun updateGeotokenStatus(repositoryImpl: GeotokenRepositoryImpl, it: GeoTokenStatus):
                Completable {
            repositoryImpl.localGeotokenDataStore.setAllowsCount(it.allowCalls)
            // One second is taken off here, so secsToExpire 60 stores now plus 59,000 ms. The
            // stored token itself is left unchanged.
            repositoryImpl.localGeotokenDataStore
                .setGeotokenTime(System.currentTimeMillis() + (it.secsToExpire - 1) * 1000)

            return Completable.complete()
        }
    }
}
