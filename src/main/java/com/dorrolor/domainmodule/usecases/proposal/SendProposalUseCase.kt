/*
 * Sends a proposal text for an order through ProposalRepository. The caller sees only completion
 * or failure, as a Completable.
 */
package com.dorrolor.domainmodule.usecases.proposal

import com.dorrolor.domainmodule.repository.ProposalRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendProposalUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val proposalRepository: ProposalRepository) :
    AbsUseCaseCompl<SendProposalUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Both fields are passed through unchanged. orderId may be null, and no check is made here
        // before the call.
        return proposalRepository.sendProposal(params.orderId, params.text)
    }

    /**
     * orderId is nullable while text is not.
     */
    class Params constructor(val orderId: String?,
                             val text: String)
}
