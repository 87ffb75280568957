/*
 * Stores a RemoveReason as the additional removal reason through RemovalReasonRepository. The
 * outcome is returned as a Completable. GetAdditionalRemovalReasonUseCase reads through
 * getAdditionalRemovalReason on the same repository type.
 */
package com.dorrolor.domainmodule.usecases.removalreason

import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import com.dorrolor.domainmodule.repository.RemovalReasonRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveAdditionalRemovalReasonUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val removalReasonRepository: RemovalReasonRepository) :
    AbsUseCaseCompl<SaveAdditionalRemovalReasonUseCase.Params>(executionThread,
                                                                        postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Completion and errors come straight from saveAdditionalRemovalReason, and nothing is retried here.
        return removalReasonRepository.saveAdditionalRemovalReason(params.removeReason)
    }

    /**
     * The RemoveReason is handed to the repository as it is, with no validation here.
     */
    class Params constructor(val removeReason: RemoveReason)
}
