/*
 * Loads proposal categories and sends a proposal for an order; proposalId is nullable, but orderId
 * is not.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.proposal.ProposalCategory
import io.reactivex.Completable
import io.reactivex.Single

interface ProposalRepository {
    fun getProposalCategories(): Single<List<ProposalCategory>>
    fun sendProposal(proposalId: String?, orderId: String): Completable
}
