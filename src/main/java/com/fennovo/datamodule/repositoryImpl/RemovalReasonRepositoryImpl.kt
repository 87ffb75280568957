/*
 * Splits order-removal work between two stores. The removal request itself goes to the remote data
 * store, while the additional removal reason is saved and read only through the local data store,
 * so that reason is never sent with the request.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore
import com.fennovo.datamodule.request.RemoveOrderRequest
import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import com.dorrolor.domainmodule.repository.RemovalReasonRepository
import io.reactivex.Completable
import io.reactivex.Single

class RemovalReasonRepositoryImpl(
    private val localRemovalReasonDataStore: LocalRemovalReasonDataStore,
    private val remoteRemovalReasonDataStore: RemoteRemovalReasonDataStore
) : RemovalReasonRepository {

    /**
     * reasonId and the optional subText are packed into the RemoveOrderRequest body, while orderId
     * is passed to the remote store separately.
     */
    override fun removeOrder(orderId: String, reasonId: String, subText: String?): Completable {
        val request = RemoveOrderRequest(reasonId, subText)
        return remoteRemovalReasonDataStore.removeOrder(orderId, request)
    }

    override fun saveAdditionalRemovalReason(removeReason: RemoveReason): Completable {
        return localRemovalReasonDataStore.saveAdditionalRemovalReason(removeReason)
    }

    override fun getAdditionalRemovalReason(): Single<RemoveReason> {
        return localRemovalReasonDataStore.getAdditionalRemovalReason()
    }

}
