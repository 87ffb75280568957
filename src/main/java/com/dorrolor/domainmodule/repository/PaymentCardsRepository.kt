package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import io.reactivex.Single

interface PaymentCardsRepository {
    fun getPaymentCards(): Single<MutableList<PaymentCardEntity>>
    /**
     * The result type is not nullable, so a missing default card can only surface as an error.
     */
    fun getDefaultPaymentCard(): Single<PaymentCardEntity>
    fun getPaymentCard(cardId: String): Single<PaymentCardEntity>
    fun deletePaymentCard(cardId: String): Completable
    fun clearPaymentCards(): Completable
}
