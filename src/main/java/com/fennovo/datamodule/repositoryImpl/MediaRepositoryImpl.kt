package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore
import com.dorrolor.domainmodule.repository.MediaRepository

/**
 * Each method forwards to one localMediaChatDataStore call and returns its result unchanged. No
 * state or extra logic is kept here.
 */
class MediaRepositoryImpl(
    private val localMediaChatDataStore: LocalMediaChatDataStore,
) : MediaRepository {

    override fun getMediaUrl(videoPath: String) = localMediaChatDataStore.extractFrame(videoPath)

    override fun uploadMediaBytes(byteArray: ByteArray) = localMediaChatDataStore.savePhoto(byteArray)

    override fun downloadMedia(audioPath: String) = localMediaChatDataStore.prepareAudioPlayer(audioPath)

    override fun clearMediaCache() = localMediaChatDataStore.releaseRecorder()

    override fun loadMediaFile(videoPath: String) = localMediaChatDataStore.transcodeVideo(videoPath)

    override fun clearMediaFiles() = localMediaChatDataStore.startRecording()

    override fun cancelMediaUploads() = localMediaChatDataStore.deleteVideo()

    override fun getMediaList() = localMediaChatDataStore.stopRecording()

    override fun syncMedia() = localMediaChatDataStore.deleteRecording()

}
