/*
 * Fetches an order's ATB code from the remote data store and turns the ATBCodeDTO into its domain
 * model. The conversion runs only after the remote Single emits. A remote error passes through
 * unchanged.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.atb.RemoteATBDataStore
import com.fennovo.datamodule.mappers.toDomain
import com.fennovo.datamodule.network.response.atb.ATBCodeDTO
import com.dorrolor.domainmodule.repository.ATBRepository
import io.reactivex.Single

class ATBRepositoryImpl(
    val remoteATBDataStore: RemoteATBDataStore
) : ATBRepository {
    /**
     * toSingle wraps the converted value in Single.just, so this flatMap acts as a plain map.
     */
    override fun getAtbCode(orderId: String) =
        remoteATBDataStore.getAtbCode(orderId).flatMap { toSingle(it) }

    companion object {
        private fun toSingle(it: ATBCodeDTO) = Single.just(it.toDomain())
    }
}
