package com.dorrolor.domainmodule.repository

import io.reactivex.Single
import com.dorrolor.domainmodule.Place
import io.reactivex.Completable
import io.reactivex.Observable

interface DestinationsRepository {
    fun updateDestination(index: Int, place: Place): Single<Place>
    fun saveDestinations(data: List<Place>): Completable
    fun deleteDestination(id: Int): Completable
    /**
     * Emits lists of places, unlike updateDestination, which emits
     * the one updated place.
     */
    fun observeDestinations(): Observable<List<Place>>
}
