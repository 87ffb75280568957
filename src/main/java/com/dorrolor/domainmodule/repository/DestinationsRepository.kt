package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.Place
import io.reactivex.Completable
import io.reactivex.Observable

interface DestinationsRepository {
    fun getDestinations(orderId: Int, place: Place): Observable<MutableList<OrderDestinationEntity>>
    fun saveDestinations(data: List<OrderDestinationSharedEntity>): Completable
    fun deleteDestination(id: Int): Completable
    /**
     * Emits shared destination entities, unlike getDestinations, which emits
     * OrderDestinationEntity lists.
     */
    fun observeDestinations(): Observable<MutableList<OrderDestinationSharedEntity>>
}
