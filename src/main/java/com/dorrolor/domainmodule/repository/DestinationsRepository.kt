package com.dorrolor.domainmodule.repository

import io.reactivex.Single
import com.dorrolor.domainmodule.Place
import io.reactivex.Completable
import io.reactivex.Observable

interface DestinationsRepository {
    fun getDestinations(orderId: Int, place: Place): Single<Place>
    fun saveDestinations(data: List<Place>): Completable
    fun deleteDestination(id: Int): Completable
    /**
     * Emits shared destination entities, unlike getDestinations, which emits
     * OrderDestinationEntity lists.
     */
    fun observeDestinations(): Observable<List<Place>>
}
