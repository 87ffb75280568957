/*
 * Passes a list of image path strings and an upload flag straight to the support chat repository's
 * gallery update. Unlike the Uri variant, nothing is filtered or mapped.
 */
package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class UpdateGalleryImagesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository
) :
    AbsUseCaseCompl<UpdateGalleryImagesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Strings reach the repository exactly as given, so empty lists and duplicate paths are passed
     * through unchanged.
     */
    class Params(val imagesList: List<String>, val uploadFlag: Boolean)

    override fun buildUseCaseCompletable(params: Params): Completable {
        return supportChatRepository.updateGalleryImages(params.imagesList, params.uploadFlag)
    }
}
