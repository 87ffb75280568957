/*
 * Keeps payment cards in a local store in step with a remote card service. Reads come from the
 * local copy, fetchPaymentCards copies the remote list into it, and deletion runs remotely before
 * locally. Adding a card and checking its status go straight to the remote store.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.acquiring.cards.LocalPaymentCardsDataStore
import com.fennovo.datamodule.datastore.acquiring.cards.RemotePaymentCardsDataStore
import com.dorrolor.domainmodule.repository.PaymentCardsRepository

import io.reactivex.Completable

class PaymentCardsRepositoryImpl (private val remotePaymentCardsDataStore: RemotePaymentCardsDataStore,
                                  private val localPaymentCardsDataStore: LocalPaymentCardsDataStore) : PaymentCardsRepository {


    override fun getPaymentCards() = localPaymentCardsDataStore.getAllCards()


    override fun fetchPaymentCards(): Completable {
        // The local save runs only after the remote list arrives; a remote error leaves the local
        // cards unchanged.
        return remotePaymentCardsDataStore.getPaymentCardsList().flatMapCompletable { list -> localPaymentCardsDataStore.saveCards(list) }
    }


    override fun getPaymentCardStatus(requestId: String) = remotePaymentCardsDataStore.getPaymentCardStatus(requestId)


    override fun deletePaymentCard(cardId: String): Completable {
        // The local card is deleted only if the remote delete completes, so a remote failure keeps
        // it listed.
        return remotePaymentCardsDataStore.deletePaymentCard(cardId)
            .andThen(localPaymentCardsDataStore.deleteCard(cardId))
    }


    override fun addPaymentCard() = remotePaymentCardsDataStore.addPaymentCard()


}
