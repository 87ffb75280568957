/*
 * Handles chat media on the device: transcoding video, saving photos, grabbing a video frame, and
 * recording and playing audio. Each operation is wrapped in an RxJava Single or Completable that
 * does its work when subscribed. Every output goes to a fixed file name in the cache directory, so
 * each new result overwrites the previous one. The recorder and recording fields are shared by
 * startRecording, stopRecording, deleteRecording and releaseRecorder, which expect a start before
 * a stop or delete.
 */
package com.fennovo.datamodule.datastore.media

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log

import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import com.fennovo.datamodule.DataException

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LocalMediaChatDataStore(val context: Context) : MediaDataStore {
    /**
     * True only between a successful start and the next stop, delete or failed start. It guards
     * recorder.stop(), which throws when the recorder never started.
     */
    var recording: Boolean = false
    /**
     * Created lazily by startRecordingAsync and set to null after each stop, delete, failed start
     * or release, so the next start builds a fresh recorder.
     */
    var recorder: MediaRecorder? = null

    /**
     * File.delete returns false when no transcoded file exists, so this completes either way.
     */
    fun deleteVideo(): Completable {
        return Completable.fromAction { deleteVideoFile() }
    }

    /**
     * Writes to the same cache file every time, so a second transcode replaces the first result;
     * deleteVideo removes it.
     */
    fun transcodeVideo(videoPath: String): Single<String> {
        val resultPath = "${context.cacheDir.path}/videoShark.mp4"
        return Single.create { emiter -> runTranscode(resultPath, videoPath, emiter) }
    }

    fun savePhoto(byteArray: ByteArray): Single<File> {
        return Single.create { emiter -> writePhotoFile(byteArray, emiter) }
    }

    fun extractFrame(videoPath: String): Single<Bitmap> {
        return Single.create { emiter -> runFrameExtraction(videoPath, emiter) }
    }

    fun startRecording(): Completable {
        return Completable.create { emiter -> startRecordingAsync(emiter) }
    }

    fun stopRecording(): Single<String> {
        return Single.create { emiter -> stopRecordingAsync(emiter) }
    }

    fun deleteRecording(): Completable {
        return Completable.create { emiter -> stopAndDeleteRecording(emiter) }
    }

    fun prepareAudioPlayer(audioPath: String): Single<MediaPlayer> {
        return Single.create { emiter -> createAudioPlayer(audioPath, emiter) }
    }

    /**
     * Frees the native recorder without stopping it; a later startRecording creates a new one.
     */
    fun releaseRecorder(): Completable {
        return Completable.fromAction { releaseRecorderResource() }
    }

    private fun releaseRecorderResource() {
        recorder?.release()
        recorder = null
    }

    /**
     * prepare() runs synchronously on the subscribing thread. On success the caller owns the
     * player and must release it; on failure it is released here.
     */
    private fun createAudioPlayer(audioPath: String, emiter: SingleEmitter<MediaPlayer>) {
        var mediaPlayer: MediaPlayer? = null
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build())
            mediaPlayer.setDataSource(audioPath)
            mediaPlayer.prepare()
            emiter.onSuccess(mediaPlayer)
        } catch (e: Exception) {
            mediaPlayer?.release()
            if (!emiter.isDisposed) {
                emiter.onError(e)
            }
        }
    }

    /**
     * Stops, resets and drops the recorder, then emits the fixed recording path. An
     * IllegalStateException from stop() is ignored, so success is emitted either way.
     */
    private fun stopRecordingAsync(emiter: SingleEmitter<String>) {
        val path = "${context.cacheDir.path}/recordingShark.mp3"
        try {
            if (recording) recorder?.stop()
        } catch (ex: IllegalStateException) {
        }
        recorder?.reset()
        recorder = null
        recording = false

        if (!emiter.isDisposed) emiter.onSuccess(path)

    }

    /**
     * Deletes the recording file before stopping the recorder, then clears the same state as
     * stopRecordingAsync.
     */
    private fun stopAndDeleteRecording(emiter: CompletableEmitter) {
        val path = "${context.cacheDir.path}/recordingShark.mp3"
        File(path).delete()

        try {
            if (recording) recorder?.stop()
        } catch (ex: IllegalStateException) {
        }
        recorder?.reset()
        recorder = null
        recording = false

        if (!emiter.isDisposed) emiter.onComplete()
    }

    private fun deleteVideoFile() {
        val path = "${context.cacheDir.path}/videoShark.mp4"
        File(path).delete()
    }

    /**
     * A recorder left over from an earlier start is reused without being configured again. If that
     * recorder is still recording, prepare() throws IllegalStateException, and the catch resets
     * it, deletes the output file and reports the error.
     */
    private fun startRecordingAsync(emiter: CompletableEmitter) {
        if (recorder == null) {
            recorder = MediaRecorder()

            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            // Output is MPEG-4 with AAC audio, written to the cache file whose path stopRecording
            // returns.
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder?.setOutputFile("${context.cacheDir.path}/recordingShark.mp3")
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }

        try {
            recorder?.prepare()
            recorder?.start()
            recording = true
            emiter.onComplete()

        } catch (ex: IllegalStateException) {
            recorder?.reset()
            File("${context.cacheDir.path}/recordingShark.mp3").delete()
            recorder = null
            recording = false
            if (!emiter.isDisposed) emiter.onError(ex)
        }
    }

    private fun writePhotoFile(byteArray: ByteArray, emitter: SingleEmitter<File>) {

        val path = "${context.cacheDir.path}/photoShark.jpg"
        val photoFile: File = File(path)

        try {
            // use closes the stream after writing, and any existing photo file is overwritten.
            FileOutputStream(photoFile.path).use { fos -> fos.write(byteArray) }
            emitter.onSuccess(photoFile)
        } catch (e: IOException) {
            e.printStackTrace()
            if (!emitter.isDisposed) emitter.onError(e)
        }

    }



    /**
     * Results arrive through the listener callbacks after transcode() starts the work, not through
     * this method's return.
     */
    private fun runTranscode(resultPath: String, videoPath: String, emiter: SingleEmitter<String>) {
        try {
            val file = File(resultPath)
            val strategy = DefaultVideoStrategy.Builder()
                .bitRate(3 * 1000L * 1000L)
                .build()

            Transcoder.into(file.absolutePath)
                .addDataSource(videoPath)
                .setVideoTrackStrategy(strategy)
                .setListener(object : TranscoderListener {
                    // Cancellation emits nothing, so the Single stays pending.
                    override fun onTranscodeCanceled() {}

                    override fun onTranscodeProgress(progress: Double) {
                        Log.d("TAXIMETER", "onTranscodeProgress $progress")
                    }

                    override fun onTranscodeCompleted(successCode: Int) {
                        // Any other completion code deletes the output file and fails with a
                        // DataException.
                        if (successCode == Transcoder.SUCCESS_TRANSCODED)
                            emiter.onSuccess(file.absolutePath)
                        else {
                            file.delete()
                            emiter.onError(DataException("1"))
                        }
                    }

                    override fun onTranscodeFailed(exception: Throwable) {
                        file.delete()
                        emiter.onError(DataException(exception.message))
                    }
                }).transcode()
        } catch (e: IOException) {
            emiter.onError(e)
        }
    }

    /**
     * The time 1L is in microseconds, and OPTION_CLOSEST returns the frame nearest that time, a
     * frame at the very start of the video. A null bitmap is reported as an error.
     */
    private fun runFrameExtraction(videoPath: String, emiter: SingleEmitter<Bitmap>) {
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath, HashMap<String, String>())
            val bitmap =
                retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST)
            if (bitmap != null) emiter.onSuccess(bitmap)
            else if (!emiter.isDisposed) emiter.onError(IllegalStateException("No frame extracted"))
        } catch (e: Exception) {
            if(!emiter.isDisposed) emiter.onError(e)
        } finally {
            // Released in finally, so the retriever is freed on success, on a null frame and on an
            // exception alike.
            retriever?.release()
        }

    }

}
