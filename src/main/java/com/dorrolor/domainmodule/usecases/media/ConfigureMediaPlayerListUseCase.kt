/*
 * Resets the playback state of a list of media items so that only the selected one keeps its
 * position, then emits the list with that item's saved progress. buildUseCaseSingle wraps
 * resetPlaybackPositions in Single.create, so the work runs when the Single is subscribed. The
 * list is copied, but the MediaCache objects are mutated in place, so the caller's items change
 * too.
 */
package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.model.supportchat.MediaCache
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single
import io.reactivex.SingleEmitter

class ConfigureMediaPlayerListUseCase(executionThread: WorkExecutionThread,
                                      postExecutionThread: UIExecutionThread
) : AbsUseCaseSingle<Pair<List<MediaCache>, Long>, ConfigureMediaPlayerListUseCase.Params>(executionThread, postExecutionThread) {


    override fun buildUseCaseSingle(params: Params): Single<Pair<List<MediaCache>, Long>> {
        return Single.create { emitter: SingleEmitter<Pair<List<MediaCache>, Long>> ->
            resetPlaybackPositions(params, emitter)
        }
    }

    companion object
    {
        // Stops and rewinds every other item that is playing or has progress,
        // then restores the player position of the selected item.
        private fun resetPlaybackPositions(params: Params, emitter: SingleEmitter<Pair<List<MediaCache>, Long>>) {
            val mediaCacheList = mutableListOf<MediaCache>()
            // addAll copies references only, so the emitted list is new while its items are the
            // caller's.
            mediaCacheList.addAll(params.mediaCacheList)
            var currentPlayingItemProgress = 0L
            for ((index, mediaCache) in mediaCacheList.withIndex()) {
                // An item is reset only if it is not the selected index, has a player and has a
                // non-zero maxValue, and it is either playing or has progress. For example, with
                // currentProgress 0, a paused item at index 2 with progress 5000 gets its progress
                // set to 0.
                if ((index != params.currentProgress && mediaCache.isPlaying && mediaCache.player != null && mediaCache.maxValue != 0.0) ||
                    (index != params.currentProgress && mediaCache.player != null && mediaCache.progress != 0L && mediaCache.maxValue != 0.0)) {
                    // Only a playing item is paused and rewound, while a paused item just has its
                    // fields cleared.
                    if (mediaCache.isPlaying) {
                        mediaCache.player?.pause()
                        mediaCache.player?.seekTo(0)
                    }
                    mediaCache.isPlaying = false
                    mediaCache.progress = 0
                }
                // currentProgress is compared with list indexes; if no index matches, the emitted
                // progress stays 0.
                if (index == params.currentProgress) {
                    currentPlayingItemProgress = mediaCache.progress
                    mediaCache.player?.seekTo(mediaCache.progress.toInt())
                }
            }
            // If the subscriber has already disposed, nothing is emitted.
            if (!emitter.isDisposed) emitter.onSuccess(Pair(mediaCacheList, currentPlayingItemProgress))
        }
    }

    class Params(val mediaCacheList: List<MediaCache>, val currentProgress: Int)

}
