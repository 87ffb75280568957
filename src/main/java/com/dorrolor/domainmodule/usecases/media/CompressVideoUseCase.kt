package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class CompressVideoUseCase (executionThread: WorkExecutionThread,
                            postExecutionThread: UIExecutionThread,
                            private val mediaRepository: MediaRepository
) :
    AbsUseCaseSingle<String, CompressVideoUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Emits the String that mediaRepository.compressVideo gives for params.videoPath. Nothing here
     * checks the path, so an empty or missing path reaches the repository.
     */
    override fun buildUseCaseSingle(params: Params): Single<String> {
        return mediaRepository.compressVideo(params.videoPath)
    }

    class Params(val videoPath: String)
}
