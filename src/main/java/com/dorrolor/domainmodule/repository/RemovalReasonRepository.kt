/*
 * Removes an order by id with a reason id and a nullable comment. It also saves or reads one
 * additional RemoveReason, emitted as a single value.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import io.reactivex.Completable
import io.reactivex.Single

interface RemovalReasonRepository {
    fun getAdditionalRemovalReason(): Single<RemoveReason>
    fun removeOrder(orderId: String, reasonId: String, comment: String?): Completable
    fun saveAdditionalRemovalReason(reason: RemoveReason): Completable
}
