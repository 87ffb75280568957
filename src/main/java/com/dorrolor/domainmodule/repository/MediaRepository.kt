package com.dorrolor.domainmodule.repository

import android.graphics.Bitmap
import android.media.MediaPlayer
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface MediaRepository {
    fun getMediaList(): Single<String>
    fun uploadMediaBytes(bytes: ByteArray): Single<File>
    fun getMediaUrl(fileId: String): Single<Bitmap>
    fun clearMediaFiles(): Completable
    fun downloadMedia(fileName: String): Single<MediaPlayer>
    /**
     * The file may be null, unlike downloadMedia, whose File type is non-null.
     */
    fun loadMediaFile(urlAddress: String): Single<String>
    fun cancelMediaUploads(): Completable
    fun syncMedia(): Completable
    fun clearMediaCache(): Completable
}
