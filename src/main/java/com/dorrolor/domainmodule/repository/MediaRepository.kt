package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface MediaRepository {
    fun getMediaList(): Single<MutableList<UserMediaEntity>>
    fun uploadMediaBytes(bytes: ByteArray): Single<MutableList<UserMediaEntity>>
    fun getMediaUrl(fileId: String): Single<String>
    fun clearMediaFiles(): Completable
    fun downloadMedia(fileName: String): Single<File>
    /**
     * The file may be null, unlike downloadMedia, whose File type is non-null.
     */
    fun loadMediaFile(urlAddress: String): Single<File?>
    fun cancelMediaUploads(): Completable
    fun syncMedia(): Completable
    fun clearMediaCache(): Completable
}
