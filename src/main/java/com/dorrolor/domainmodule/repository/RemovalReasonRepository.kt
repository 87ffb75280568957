package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import io.reactivex.Completable
import io.reactivex.Single

interface RemovalReasonRepository {
    fun getRemovalReasons(): Single<RemoveReason>
    /**
     * comment may be null, so a reason can be sent without text.
     */
    fun sendRemovalReason(reasonId: String, orderId: String, comment: String?): Completable
    fun saveRemoveReason(reason: RemoveReason): Completable
}
