/*
 * Sends every destination-list operation to EditDestinationsDataStore: updating one place by
 * index, replacing the whole list, deleting by index and observing changes. Only the update is
 * reshaped, from a stream into a single result.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.repository.DestinationsRepository
import io.reactivex.Completable

class DestinationsRepositoryImpl(
    var editDestinationsDataStore: EditDestinationsDataStore
) : DestinationsRepository {

    /**
     * firstOrError keeps the first emission of updatePlace and ends with an error if that stream
     * completes without emitting.
     */
    override fun updateDestination(index: Int, place: Place) =
        editDestinationsDataStore.updatePlace(index, place).firstOrError()

    override fun saveDestinations(items: List<Place>): Completable =
        editDestinationsDataStore.replaceItems(items)

    override fun deleteDestination(index: Int): Completable =
        editDestinationsDataStore.removePlaceAt(index)

    override fun observeDestinations() = editDestinationsDataStore.observeItems()
}
