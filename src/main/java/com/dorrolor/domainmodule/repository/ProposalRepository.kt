package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import io.reactivex.Single

interface ProposalRepository {
    fun getProposals(): Single<MutableList<OfferEntity>>
    /**
     * Both ids are strings here, although OrderRepository uses Int order ids.
     */
    fun sendProposal(proposalId: String, orderId: String): Completable
}
