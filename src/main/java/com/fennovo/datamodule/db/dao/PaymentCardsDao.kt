/*
 * Room DAO for stored payment cards, with a default method that swaps the whole set.
 */
package com.fennovo.datamodule.db.dao

import androidx.room.Dao
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import io.reactivex.Single

@Dao
interface PaymentCardsDao {

    fun insertPaymentCards(paymentCards: List<PaymentCard>)

    fun getPaymentCards(): Single<List<PaymentCard>>

    fun insertPaymentCard(paymentCard: PaymentCard)

    /**
     * Deletes first so old cards don't remain beside new ones; an empty list leaves none.
     */
    fun replacePaymentCards(paymentCardsList: List<PaymentCard>) {
        deleteAllPaymentCards()
        for (paymentCard in paymentCardsList) {
            insertPaymentCard(paymentCard)
        }
    }

    fun deleteAllPaymentCards()

    fun deletePaymentCard(paymentCardId: String)
}
