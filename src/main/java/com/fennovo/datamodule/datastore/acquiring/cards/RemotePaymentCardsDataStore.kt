/*
 * Lists, creates, polls and deletes payment cards through V4RetrofitService and maps the response
 * DTOs to domain models. Each fetching call flatMaps the network Single into a private mapper,
 * which wraps the converted value in Single.just.
 */
package com.fennovo.datamodule.datastore.acquiring.cards

import com.fennovo.datamodule.mappers.mapList
import com.fennovo.datamodule.mappers.toDomain
import com.fennovo.datamodule.network.response.acquiring.paymentcards.AddPaymentCardResponse
import com.fennovo.datamodule.network.response.acquiring.paymentcards.PaymentCardStatusResponse
import com.fennovo.datamodule.network.response.acquiring.paymentcards.PaymentCardsListResponse
import com.fennovo.datamodule.services.V4PlainRetrofitService
import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Single

class RemotePaymentCardsDataStore(
    private val v4RetrofitService: V4RetrofitService,
    private val v4PlainRetrofitService: V4PlainRetrofitService,
) : PaymentCardsDataStore {

    fun getPaymentCardsList() = v4RetrofitService.getPaymentCards().flatMap { mapCardsListResponse(it) }

    fun addPaymentCard() = v4RetrofitService.createPaymentCardRequest().flatMap { mapAddCardResponse(it) }

    fun getPaymentCardStatus(requestId: String) =
        v4RetrofitService.getPaymentCardStatus(requestId).flatMap { mapCardStatusResponse(it) }

    /**
     * ignoreElement drops the response body, so callers see only completion or an error.
     */
    fun deletePaymentCard(cardId: String) = v4RetrofitService.deletePaymentCard(cardId).ignoreElement()

    /**
     * A null card list maps to an empty list instead of an error.
     */
    private fun mapCardsListResponse(it: PaymentCardsListResponse) =
        Single.just(it.result.paymentCards?.mapList { it.toDomain() } ?: arrayListOf())

    /**
     * The !! throws on a null DTO inside flatMap, and RxJava turns that into an error on the
     * returned Single.
     */
    private fun mapAddCardResponse(it: AddPaymentCardResponse) =
        Single.just(it.paymentCardMetaInfoDTO!!.toDomain())

    private fun mapCardStatusResponse(it: PaymentCardStatusResponse) =
        Single.just(it.paymentCardStatusDTO!!.toDomain())
}
