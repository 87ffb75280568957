/*
 * Exposes chat media operations by passing each call straight to LocalMediaChatDataStore, with no
 * logic of its own. Results and errors come back from the data store unchanged. Several names
 * differ between the two sides, such as getBitmapFromUrl calling extractFrame and compressVideo
 * calling transcodeVideo.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore
import com.dorrolor.domainmodule.repository.MediaRepository

class MediaRepositoryImpl(
    private val localMediaChatDataStore: LocalMediaChatDataStore,
) : MediaRepository {

    override fun getBitmapFromUrl(videoPath: String) = localMediaChatDataStore.extractFrame(videoPath)

    override fun getPhotoFromByteArray(byteArray: ByteArray) = localMediaChatDataStore.savePhoto(byteArray)

    override fun getMediaPlayer(audioPath: String) = localMediaChatDataStore.prepareAudioPlayer(audioPath)

    override fun releaseMediaRecording() = localMediaChatDataStore.releaseRecorder()

    override fun compressVideo(videoPath: String) = localMediaChatDataStore.transcodeVideo(videoPath)

    override fun startMediaRecording() = localMediaChatDataStore.startRecording()

    /**
     * Cancelling compression is done only by calling deleteVideo on the data store.
     */
    override fun cancelCompressingTask() = localMediaChatDataStore.deleteVideo()

    override fun stopMediaRecording() = localMediaChatDataStore.stopRecording()

    /**
     * Cancelling a recording calls deleteRecording, while releaseMediaRecording calls
     * releaseRecorder.
     */
    override fun cancelMediaRecording() = localMediaChatDataStore.deleteRecording()

}
