package com.dorrolor.domainmodule.usecases.media

import android.graphics.Bitmap
import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetBitmapFromUrlUseCase (executionThread: WorkExecutionThread,
                               postExecutionThread: UIExecutionThread,
                               private val mediaRepository: MediaRepository
) :
    AbsUseCaseSingle<Bitmap, GetBitmapFromUrlUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Emits the Bitmap that mediaRepository.getBitmapFromUrl gives for params.videoUrl. This class does
     * no decoding or caching of its own and only forwards the call.
     */
    override fun buildUseCaseSingle(params: Params): Single<Bitmap> {
        return mediaRepository.getBitmapFromUrl(params.videoUrl)
    }

    class Params(val videoUrl: String)
}
