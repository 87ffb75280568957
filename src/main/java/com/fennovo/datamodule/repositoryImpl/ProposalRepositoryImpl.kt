/*
 * Forwards proposal sending and category loading straight to the remote proposal data store, with
 * no caching, mapping or error handling of its own.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.proposal.RemoteProposalDataStore
import com.dorrolor.domainmodule.repository.ProposalRepository
import io.reactivex.Completable

class ProposalRepositoryImpl(
    private val remoteProposalDataStore: RemoteProposalDataStore
) : ProposalRepository{

    override fun sendProposal(type: String?, text: String): Completable {
        return remoteProposalDataStore.sendFeedback(type, text)
    }

    override fun getProposalCategories() = remoteProposalDataStore.getProposalCategories()
}
