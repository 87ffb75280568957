package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import com.dorrolor.domainmodule.model.acquiring.PaymentCardMetaInfo
import com.dorrolor.domainmodule.model.acquiring.PaymentCardStatus
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentCardsRepository {
    fun getPaymentCards(): Single<List<PaymentCard>>
    /**
     * The result type is not nullable, so a failed card request can only surface as an error.
     */
    fun addPaymentCard(): Single<PaymentCardMetaInfo>
    fun getPaymentCardStatus(cardId: String): Single<PaymentCardStatus>
    fun deletePaymentCard(cardId: String): Completable
    fun fetchPaymentCards(): Completable
}
