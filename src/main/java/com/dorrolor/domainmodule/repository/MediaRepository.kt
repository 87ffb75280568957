/*
 * Declares media operations: recording is started, stopped, cancelled and released through
 * separate calls, and stopMediaRecording emits a String. The other members load bitmaps, players
 * and files, and compress or cancel compressing video.
 */
package com.dorrolor.domainmodule.repository

import android.graphics.Bitmap
import android.media.MediaPlayer
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface MediaRepository {
    fun stopMediaRecording(): Single<String>
    fun getPhotoFromByteArray(bytes: ByteArray): Single<File>
    fun getBitmapFromUrl(fileId: String): Single<Bitmap>
    fun startMediaRecording(): Completable
    fun getMediaPlayer(fileName: String): Single<MediaPlayer>
    fun compressVideo(urlAddress: String): Single<String>
    fun cancelCompressingTask(): Completable
    fun cancelMediaRecording(): Completable
    fun releaseMediaRecording(): Completable
}
