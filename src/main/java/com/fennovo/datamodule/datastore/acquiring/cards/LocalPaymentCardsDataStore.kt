/*
 * Keeps payment cards in local storage through PaymentCardsDao. Reads return the DAO result
 * directly. Saves and deletes are wrapped in Completable.fromAction, so the DAO call runs only
 * when the Completable is subscribed.
 */
package com.fennovo.datamodule.datastore.acquiring.cards

import com.fennovo.datamodule.db.dao.PaymentCardsDao
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import io.reactivex.Completable
import io.reactivex.Single

class LocalPaymentCardsDataStore(private val paymentCardsDao: PaymentCardsDao) :
    PaymentCardsDataStore {

    fun getAllCards() = paymentCardsDao.getPaymentCards()

    fun saveCards(paymentCardCards: List<PaymentCard>): Completable {
        // Nothing is written until subscription, and an exception from the DAO reaches the
        // subscriber as onError.
        return Completable.fromAction {
            saveCardsAction(paymentCardCards)
        }
    }

    private fun saveCardsAction(paymentCardCards: List<PaymentCard>) {
        paymentCardsDao.insertPaymentCards(paymentCardCards)
    }

    fun deleteCard(cardId: String): Completable {
        return Completable.fromAction {
            deleteCardAction(cardId)
        }
    }

    private fun deleteCardAction(cardId: String) {
        paymentCardsDao.deletePaymentCard(cardId)
    }

}
