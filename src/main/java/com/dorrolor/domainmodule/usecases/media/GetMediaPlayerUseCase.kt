/*
 * Exposes the repository's MediaPlayer lookup for an audio URL as a Single use case, passing a
 * WorkExecutionThread and a UIExecutionThread to AbsUseCaseSingle.
 */
package com.dorrolor.domainmodule.usecases.media

import android.media.MediaPlayer
import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetMediaPlayerUseCase(executionThread: WorkExecutionThread,
                            postExecutionThread: UIExecutionThread,
                            private val mediaRepository: MediaRepository
) :
    AbsUseCaseSingle<MediaPlayer, GetMediaPlayerUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Emits the MediaPlayer from mediaRepository.getMediaPlayer(params.audioUrl). Nothing here
     * releases the player, so releasing it is left to whoever receives it.
     */
    override fun buildUseCaseSingle(params: Params): Single<MediaPlayer> {
        return mediaRepository.getMediaPlayer(params.audioUrl)
    }

    /**
     * audioUrl is not checked here before it reaches the repository.
     */
    class Params(val audioUrl: String)
}
