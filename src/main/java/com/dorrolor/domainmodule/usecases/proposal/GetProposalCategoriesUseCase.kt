/*
 * Fetches the list of proposal categories from ProposalRepository as a Single. It adds no
 * filtering or mapping of its own.
 */
package com.dorrolor.domainmodule.usecases.proposal

import com.dorrolor.domainmodule.model.proposal.ProposalCategory
import com.dorrolor.domainmodule.repository.ProposalRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetProposalCategoriesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val proposalRepository: ProposalRepository) :
    AbsUseCaseSingle<List<ProposalCategory>, GetProposalCategoriesUseCase.Params>(executionThread,
                                                                          postExecutionThread) {

    /**
     * params is ignored. Each build returns the Single the repository hands back, so an empty list
     * or an error goes straight to the subscriber.
     */
    override fun buildUseCaseSingle(params: Params): Single<List<ProposalCategory>> {
        return proposalRepository.getProposalCategories()
    }

    /**
     * Empty type that fills the Params slot of the generic base class.
     */
    class Params
}
