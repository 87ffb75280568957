package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single
import java.io.File

class GetPhotoFromByteArrayUseCase(executionThread: WorkExecutionThread,
                             postExecutionThread: UIExecutionThread,
                                private val mediaRepository: MediaRepository
) :
    AbsUseCaseSingle<File, GetPhotoFromByteArrayUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Passes params.byteArray to mediaRepository.getPhotoFromByteArray and emits the resulting File. An
     * empty array is not rejected here and goes on to the repository.
     */
    override fun buildUseCaseSingle(params: Params): Single<File> {
        return mediaRepository.getPhotoFromByteArray(params.byteArray)
    }

    class Params(val byteArray: ByteArray)
}
