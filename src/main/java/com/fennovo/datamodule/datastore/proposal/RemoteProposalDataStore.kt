/*
 * Fetches proposal categories from the V4 service and sends feedback built from an optional
 * contact and a text.
 */
package com.fennovo.datamodule.datastore.proposal

import com.fennovo.datamodule.network.response.proposal.ProposalCategoriesResponse
import com.fennovo.datamodule.request.FeedbackRequest
import com.fennovo.datamodule.services.V4RetrofitService

import io.reactivex.Completable

class RemoteProposalDataStore(private val v4RetrofitService: V4RetrofitService) : ProposalDataStore {

    fun getProposalCategories() =
        v4RetrofitService.getIdeaHeadings().map(::extractCategories)

    /**
     * The contact may be null and is passed into FeedbackRequest as it is.
     */
    fun sendFeedback(contact: String?, text: String): Completable =
        v4RetrofitService.sendIdea(FeedbackRequest(contact, text))

    companion object {
        private fun extractCategories(response: ProposalCategoriesResponse) = response.proposalCategories
    }
}
