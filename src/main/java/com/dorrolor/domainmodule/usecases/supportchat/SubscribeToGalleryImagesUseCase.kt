package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class SubscribeToGalleryImagesUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    messagesRepository: SupportChatRepository
) :
    AbsUseCaseObs<Pair<List<String>, Boolean>, SubscribeToGalleryImagesUseCase.Params>(
        executionThread,
        postExecutionThread
    ) {
    private val supportChatRepository = messagesRepository

    /**
     * observeOn delivers each Pair on the UI scheduler, and subscribeOn starts the repository
     * stream on the work scheduler; the stream runs until it ends or is disposed.
     */
    override fun buildUseCaseObservable(params: Params): Observable<Pair<List<String>, Boolean>> {
        return supportChatRepository.observeGalleryImages()
            .subscribeOn(executionThread.getScheduler())
            .observeOn(postExecutionThread.getScheduler())
    }

    class Params
}
